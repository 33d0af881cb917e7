/*
 * Builds, once at class load, four int tables that turn an enum constant's ordinal into a small
 * case number, for WorkInfo.State, MainTab, LorvarixLocaleType and TransferAgreementState. Each
 * table is sized to its enum's constant count, so indexing by any ordinal stays in range, and
 * constants not assigned keep the default 0.
 */
package app.main;

import androidx.work.WorkInfo;

import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.isms.TransferAgreementState;

// Ordinal-to-branch tables used by switch statements over these enums
public abstract class EnumMappings {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;
    public static final int[] $SwitchMap$app$main$MainTab;
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$isms$TransferAgreementState;

    static {
        // Only SUCCEEDED (1) and FAILED (2) get case numbers; every other work state reads 0.
        int[] workStates = new int[WorkInfo.State.values().length];
        // Each assignment sits in its own try so that a constant absent from the enum at run time,
        // which throws NoSuchFieldError, only leaves its slot at 0 instead of failing
        // initialization of the whole class.
        try {
            workStates[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            workStates[WorkInfo.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$WorkInfo$State = workStates;
        // All nine tabs are numbered 1 to 9 in declaration order, so number equals ordinal plus
        // one, e.g. Free has ordinal 2 and maps to 3.
        int[] mainTabs = new int[MainTab.values().length];
        try {
            mainTabs[MainTab.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabs[MainTab.Original.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabs[MainTab.Free.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabs[MainTab.Presents.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabs[MainTab.Recents.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabs[MainTab.Subscriptions.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabs[MainTab.Collections.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabs[MainTab.Rentals.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mainTabs[MainTab.Downloads.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$main$MainTab = mainTabs;
        // Only KOREA is numbered (1); any other locale type reads 0.
        int[] localeTypes = new int[LorvarixLocaleType.values().length];
        try {
            localeTypes[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = localeTypes;
        // Four states get 1 to 4 in the listed order; any other constant of the enum stays 0.
        int[] agreementStates = new int[TransferAgreementState.values().length];
        try {
            agreementStates[TransferAgreementState.Agreement.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            agreementStates[TransferAgreementState.Early.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            agreementStates[TransferAgreementState.NotAgreement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            agreementStates[TransferAgreementState.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$isms$TransferAgreementState = agreementStates;
    }
}
