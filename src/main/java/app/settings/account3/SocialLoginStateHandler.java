/*
 * Reacts to login-related values observed by the settings account screen, with owner naming the
 * fragment and count00 fixing what kind of value arrives. Boolean branches reload sync data or
 * reset the login state, and branch 2 shows the icon and title for a User.Social on the fragment's
 * binding. The error branches end the loading state and show a one-button dialog whose message
 * depends on whether the cause is HttpError.Forbidden.
 */
package app.settings.account3;

import comic.viewmodel.SyncViewModel;
import app.social.login.SocialLoginViewModel;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.remote.response.error.HttpError;

import app.binding.ListItemBinding3;
import kotlin.Pair;
import kotlin.Unit;
import app.util6.CommonUtils;
import app.viewer2.DialogButtonListener;

import kotlin.jvm.functions.Function1;

/**
 * One class serves several observers, and count00 picks the branch. Every branch returns
 * Unit.INSTANCE. Boolean branches throw if handed null.
 */
public final class SocialLoginStateHandler implements Function1 {
	// Selects which observed state this instance handles.
	public final int count00;
	/**
	 * The fragment whose view models, binding and context every branch works on.
	 */
	public final SettingsAccountFragment owner;

	/**
	 * varCount must match the type of value later given to invoke, such as a User.Social for 2 or
	 * a CoroutineState.Error for 3; a mismatch fails a cast inside invoke.
	 */
	public SocialLoginStateHandler(SettingsAccountFragment object, int varCount) {
		this.count00 = varCount;
		this.owner = object;
	}

	@Override
	public final Object invoke(Object value) {
		int counter = count00;
		if (counter != 0) {
			SettingsAccountFragment receiver = owner;
			switch (counter) {
				case 1: {
					// Only this branch calls the social view model on true. Branch 0 and branches
					// 4, 6, 8, 10 and 12 all call getViewModel().reload() on true and do nothing on
					// false.
					if (((Boolean) value).booleanValue ()) {
						SocialLoginViewModel socLoginTwo = receiver.getSocialViewModel ();
						socLoginTwo.resetLoginState ();
					}
					return Unit.INSTANCE;
				}
				case 2: {
					Number titleResId;
					// A null social leaves pair null, so nothing on the binding changes; a
					// constant outside the five cases does the same through default.
					User.Social social = (User.Social) value;
					Pair pair = null;
					if (social != null) {

						switch (social) {
							case Facebook: {
								// Each pair holds an icon resource first and a title resource
								// second, read back below for setImageResource and setText.
								pair = new Pair (2131231193, 2132019067);
								break;
							}
							case Google: {
								pair = new Pair (2131231268, 2132019068);
								break;
							}
							case Kakao: {
								pair = new Pair (2131231564, 2132019069);
								break;
							}
							case Naver: {
								pair = new Pair (2131231647, 2132019070);
								break;
							}
							case Twitter: {
								pair = new Pair (2131231790, 2132019071);
								break;
							}
							default:
								break;
						}
					}
					if (pair != null) {
						Number intValue = (Number) pair.getFirst();
						int iconResId = intValue.intValue ();
						titleResId = (Number) pair.getSecond();
						int titleResId2 = titleResId.intValue ();
						ListItemBinding3 binding = receiver.binding;
						// A null binding skips both updates, though the pair is still built.
						if (binding != null) {
							binding.icon.setImageResource (iconResId);
							binding.title.setText (titleResId2);
						}
					}
					return Unit.INSTANCE;
				}
				case 3: {
					CoroutineState.Error socLoginOne = (CoroutineState.Error) value;
					Context context = receiver.getContext ();
					// A detached fragment or a null error is ignored; cancelLoading runs only when
					// both are present.
					if (context != null && socLoginOne != null) {
						receiver.getViewModel ().cancelLoading ();
						Throwable cause = socLoginOne.getCause ();
						// Forbidden gets its own message, and every other cause gets the shared
						// one. Unlike branches 5 to 11 and default, this one does not call linkSocialAccount on
						// the social view model.
						if (cause instanceof HttpError.Forbidden) {
							Context context2 = context;
							// This branch builds its dialog with CommonUtils.buildMessageDialog;
							// its general message id matches the one in branches 5, 7, 9, 11 and
							// default, but its Forbidden id differs from theirs.
							CommonUtils.buildMessageDialog (2132018886, context2).setPositiveButton (2132017236, new DialogButtonListener (0)).show ();
						} else {
							Context context3 = context;
							CommonUtils.buildMessageDialog (2132017642, context3).setPositiveButton (2132017236, new DialogButtonListener (0)).show ();
						}
					}
					return Unit.INSTANCE;
				}
				case 4: {
					// The cast unboxes value directly, so anything but a Boolean throws
					// ClassCastException.
					if (((Boolean) value).booleanValue ()) {
						receiver.getViewModel ().reload ();
					}
					return Unit.INSTANCE;
				}
				case 5: {
					int messageResId;
					CoroutineState.Error socLoginThree = (CoroutineState.Error) value;
					Context context = receiver.getContext ();
					// Nothing happens without both a context and an error; when both are present,
					// loading is cancelled before the link request and the dialog.
					if (context != null && socLoginThree != null) {
						SyncViewModel viewModel = receiver.getViewModel ();
						viewModel.cancelLoading ();
						// The link is requested whatever the cause, before the dialog is built,
						// using the ContextWrapper that getContext returns.
						receiver.getSocialViewModel ().linkSocialAccount ((android.content.ContextWrapper) context);
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder (context);
						Throwable cause2 = socLoginThree.getCause ();
						if (cause2 instanceof HttpError.Forbidden) {
							// For example, a cause of HttpError.Forbidden gives messageResId
							// 2132018887, while any other cause, a null one included, gives
							// 2132017642, since instanceof is false for null.
							messageResId = 2132018887;
						} else {
							messageResId = 2132017642;
						}
						builder.setMessage (messageResId);
						builder.setPositiveButton (2132017236, new DialogButtonListener (0));
						builder.show ();
					}
					return Unit.INSTANCE;
				}
				case 6: {
					if (((Boolean) value).booleanValue ()) {
						SyncViewModel viewModel2 = receiver.getViewModel ();
						viewModel2.reload ();
					}
					return Unit.INSTANCE;
				}
				// Same steps as branch 5: cancel loading, request the link, then show the
				// Forbidden or the general message with one positive button.
				case 7: {
					int messageResId;
					Context context;
					CoroutineState.Error socLoginOne2 = (CoroutineState.Error) value;
					context = receiver.getContext ();
					if (context != null && socLoginOne2 != null) {
						SyncViewModel viewModel3 = receiver.getViewModel ();
						viewModel3.cancelLoading ();
						receiver.getSocialViewModel ().linkSocialAccount ((android.content.ContextWrapper) context);
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder (context);
						Throwable cause3 = socLoginOne2.getCause ();
						if (cause3 instanceof HttpError.Forbidden) {
							messageResId = 2132018887;
						} else {
							messageResId = 2132017642;
						}
						builder.setMessage (messageResId);
						builder.setPositiveButton (2132017236, new DialogButtonListener (0));
						builder.show ();
					}
					return Unit.INSTANCE;
				}
				case 8: {
					if (((Boolean) value).booleanValue ()) {
						receiver.getViewModel ().reload ();
					}
					return Unit.INSTANCE;
				}
				// Branch 9 repeats branch 5 step for step, only with its own local names.
				case 9: {
					int messageResId;
					Context context;
					CoroutineState.Error socLoginFive = (CoroutineState.Error) value;
					context = receiver.getContext ();
					if (context != null && socLoginFive != null) {
						SyncViewModel viewModel5 = receiver.getViewModel ();
						viewModel5.cancelLoading ();
						receiver.getSocialViewModel ().linkSocialAccount ((android.content.ContextWrapper) context);
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder (context);
						Throwable cause5 = socLoginFive.getCause ();
						if (cause5 instanceof HttpError.Forbidden) {
							messageResId = 2132018887;
						} else {
							messageResId = 2132017642;
						}
						builder.setMessage (messageResId);
						builder.setPositiveButton (2132017236, new DialogButtonListener (0));
						builder.show ();
					}
					return Unit.INSTANCE;
				}
				case 10: {
					if (((Boolean) value).booleanValue ()) {
						receiver.getViewModel ().reload ();
					}
					return Unit.INSTANCE;
				}
				// Branch 11 repeats branch 5 as well, so a change to the error handling has to be
				// made in each copy.
				case 11: {
					int messageResId;
					Context context;
					CoroutineState.Error socLoginSix = (CoroutineState.Error) value;
					context = receiver.getContext ();
					if (context != null && socLoginSix != null) {
						SyncViewModel viewModel6 = receiver.getViewModel ();
						viewModel6.cancelLoading ();
						receiver.getSocialViewModel ().linkSocialAccount ((android.content.ContextWrapper) context);
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder (context);
						Throwable cause6 = socLoginSix.getCause ();
						if (cause6 instanceof HttpError.Forbidden) {
							messageResId = 2132018887;
						} else {
							messageResId = 2132017642;
						}
						builder.setMessage (messageResId);
						builder.setPositiveButton (2132017236, new DialogButtonListener (0));
						builder.show ();
					}
					return Unit.INSTANCE;
				}
				case 12: {
					if (((Boolean) value).booleanValue ()) {
						receiver.getViewModel ().reload ();
					}
					return Unit.INSTANCE;
				}
				// Any count00 above 12 or below 0 lands here, treats value as a
				// CoroutineState.Error and repeats branch 5.
				default: {
					int messageResId;
					Context context;
					CoroutineState.Error socLoginFour = (CoroutineState.Error) value;
					context = receiver.getContext ();
					if (context != null && socLoginFour != null) {
						SyncViewModel viewModel4 = receiver.getViewModel ();
						viewModel4.cancelLoading ();
						receiver.getSocialViewModel ().linkSocialAccount ((android.content.ContextWrapper) context);
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder (context);
						Throwable cause4 = socLoginFour.getCause ();
						if (cause4 instanceof HttpError.Forbidden) {
							messageResId = 2132018887;
						} else {
							messageResId = 2132017642;
						}
						builder.setMessage (messageResId);
						builder.setPositiveButton (2132017236, new DialogButtonListener (0));
						builder.show ();
					}
					return Unit.INSTANCE;
				}
			}
		} else {
			// Zero never enters the switch and is handled here, reading owner directly.
			SettingsAccountFragment fragment = owner;
			if (((Boolean) value).booleanValue ()) {
				SyncViewModel viewModel7 = fragment.getViewModel ();
				viewModel7.reload ();
			}
			return Unit.INSTANCE;
		}
	}
}
