package app.comment.screen;

import app.clicks.ViewClicks;
import app.comic6.ViewerResultMapper;
import app.comment4.GetCommentReportList;
import app.coroutine.NoArgFunction;
import app.reports.LoadCommentReports;

// The kind of ScreenActions (another version: 4, the report-list loader) that no caller constructs, moved here unchanged; left out of the build.
public final class ScreenActionsOtherVersion implements NoArgFunction {
    public final int caseIndex;
    public final CommentViewModel viewModel;

    public ScreenActionsOtherVersion(CommentViewModel commentViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = commentViewModel;
    }

    @Override
    public final Object invoke() {
        CommentViewModel commentViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 4: {
                GetCommentReportList getCommentReportList = commentViewModel.userRepository.getCommentReportList;
                // Case 4 returns a built report-list loader instead of Unit.
                return ViewClicks.build(new LoadCommentReports(getCommentReportList, null), new ViewerResultMapper(10));
            }
        }
        return null;
    }
}
