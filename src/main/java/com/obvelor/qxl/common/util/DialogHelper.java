package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.dialog.Effectstype;
import com.obvelor.qxl.common.widgets.dialog.NiftyDialogBuilder;

/**
 * Helper factory class for creating dialog boxes
 */
public class DialogHelper {
	
	/**
	 * Show a dialog box with a "warm tip" title and a "got it" button
	 */
	public static void showTip(Activity activity, String message){
		// There is one button and no listener, so pressing it only closes the dialog. Back and
		// outside touch also dismiss it.
		showDialogOptions(activity,"温馨提示",message,"知道了", null,true,true, null, null);
	}

	/**
	 * The listener runs after the dialog has already been dismissed.
	 */
	public static void showTipWithListener(Activity activity, String message,OnClickListener listener){
		showDialogOptions(activity,"温馨提示",message,"知道了", null,true, true, listener, null);
	}
	public static void showMessage(Activity activity, String title, String message){
		showDialogOptions(activity,title,message,"我知道了", null,true, true, null, null);
	}

	/**
	 * Neither back nor an outside touch dismisses this dialog, so the button is the only way to
	 * close it.
	 */
	public static void showCustomDialog(Activity activity, String title,String message,String positiveBtnName,  OnClickListener onClickListener){
		showDialogOptions(activity,title,message,positiveBtnName,null,false,false,onClickListener,null);
	}

    public static void showExitConfirm(Activity activity, OnClickListener onClickListener){
    	// The listener is attached to the "yes" button; "no" only closes the dialog.
    	showDialogOptions(activity,activity.getString(R.string.dialog_title), activity.getString(R.string.dialog_is_exit_app), activity.getString(R.string.yes),
				activity.getString(R.string.no),true,true,onClickListener,null);
    }
	
	/**
	 * Show a confirmation dialog box with "Yes" and "No" buttons
	 *
	 * @param activity Parent activity of the dialog box
	 */
	public static void showConfirm(Activity activity, String title, String message, OnClickListener positiveListener){
		showDialogOptions(activity,title, message, activity.getString(R.string.yes),
				activity.getString(R.string.no),true,true,positiveListener,null);
	}

    public static void showConfirmWithTitle(Activity activity, String message, final OnClickListener positiveListener){
        showDialogOptions(activity,activity.getString(R.string.dialog_title), message, activity.getString(R.string.yes),
                activity.getString(R.string.no),true,true,positiveListener,null);
    }
	/**
	 * Show a dialog box with two buttons; only the second button gets a listener
	 *
	 * @param context Parent context of the dialog box
	 * @param title   Dialog box title
	 * @param message Dialog box message
	 * @param positiveListener Listener invoked if the user clicks the second button
	 */
	public static void showDialog(Context context, String title, String message,
			String positiveBtnText,String negativeBtnText,final OnClickListener positiveListener) {
		// The first button only closes the dialog; positiveListener fires from the button labelled
		// negativeBtnText.
		showDialogOptions(context, title, message, positiveBtnText, negativeBtnText, true,
                true, null, positiveListener);
	}

	/**
	 * Show an alert dialog with "OK" and "Cancel" buttons. Trigger one of two callbacks on button click.
	 *
	 * @param activity				   The context in which to create the dialog box.
	 * @param title                    The title of the dialog box.
	 * @param message                  The message of the dialog box.
	 * @param positiveBtnText          The text on the positive button.
	 * @param negativeBtnText          The text on the negative button.
	 * @param positiveListener         Called when the user clicks the positive button.
	 * @param negativeListener         Called when the user clicks the negative button.
	 */

	public static void showDialogWithTwoListeners(Context activity, String title,
            String message, String positiveBtnText, String negativeBtnText, OnClickListener positiveListener,
            OnClickListener negativeListener) {
		
		showDialogOptions(activity, title,message,positiveBtnText,negativeBtnText,
                true,true,positiveListener, negativeListener);
	}


	/**
	 * Show an alert dialog with two buttons; only the second button gets a listener
	 * @param activity					   Parent activity of the alert dialog box
	 * @param title					       Alert dialog title
	 * @param message					   Alert dialog message
	 * @param positiveBtnText              Positive button text
	 * @param negativeBtnText              Negative button text
	 * @param isCancelableOnTouchOutside   Not used; the dialog is always cancelable
	 * @param positiveListener			   The listener to invoke if the user clicks the second button
	 */
	
	public static void showDialogWithListener(final Activity activity,
            String title, String message, String positiveBtnText,String negativeBtnText,boolean isCancelableOnTouchOutside,
			final OnClickListener positiveListener) {
		showDialogOptions(activity,title,message,positiveBtnText,negativeBtnText,true,
                true, null, positiveListener);

	}

	/**
	 * Shows a configurable alert dialog with "OK" and "Cancel" buttons
	 *
	 * @param context					   Parent context of the alert dialog box
	 * @param title					       Alert dialog title
	 * @param message					   Alert dialog message
	 * @param positiveBtnText              Positive button text
	 * @param negativeBtnText              Negative button text
	 * @param isCancelableOnTouchOutside   Whether the user can touch outside the dialog box to
	 *                                         dismiss the dialog
	 * @param isCancelableOnTouchBack      Whether the user can click the back button to
	 *                                         dismiss the dialog
	 * @param positiveBtnListener          Listener invoked if the user clicks "OK"
	 * @param negativeBtnListener          Listener invoked if the user clicks "Cancel"
	 */
	public static void showDialogOptions(Context context, String title,
			String message, String positiveBtnText,
			String negativeBtnText, boolean isCancelableOnTouchOutside, boolean isCancelableOnTouchBack,
			  View.OnClickListener positiveBtnListener,
			View.OnClickListener negativeBtnListener) {

		showDialogWithDismissListener(context, title, message, positiveBtnText, negativeBtnText, isCancelableOnTouchOutside,
                isCancelableOnTouchBack, positiveBtnListener, negativeBtnListener,null);
	}

	/**
	 * Shows a configurable alert dialog with "OK" and "Cancel" buttons
	 *
	 * @param context					   Parent context of the alert dialog box
	 * @param title					       Alert dialog title
	 * @param message					   Alert dialog message
	 * @param positiveBtnText              Positive button text
	 * @param negativeBtnText              Negative button text
	 * @param isCancelableOnTouchOutside   Whether the user can touch outside the dialog box to
	 *                                         dismiss the dialog
	 * @param isCancelableOnTouchBack      Whether the user can click the back button to
	 *                                         dismiss the dialog
	 * @param positiveBtnListener          Listener invoked if the user clicks "OK"
	 * @param negativeBtnListener          Listener invoked if the user clicks "Cancel"
	 * @param dismissListener			   Listener invoked if the dialog is dismissed
	 */
	public static void showDialogWithDismissListener(Context context, String title,
			String message, String positiveBtnText,
			String negativeBtnText, boolean isCancelableOnTouchOutside, boolean isCancelableOnTouchBack,
			  View.OnClickListener positiveBtnListener,
			View.OnClickListener negativeBtnListener, DialogInterface.OnDismissListener dismissListener) {

		// Passes customView as 0 and leaves the line above the buttons visible.
		showFullDialog(context, title, message,positiveBtnText,negativeBtnText,isCancelableOnTouchOutside,isCancelableOnTouchBack,0,false, positiveBtnListener, negativeBtnListener,
				dismissListener);
	}

	/**
	 * Shows a configurable dialog box with several configurable values
	 *
	 * @param context					   Parent context of the dialog box
	 * @param title					       Dialog box title
	 * @param message					   Dialog box message
	 * @param btnPositiveText              Positive button text
	 * @param btnNegativeText              Negative button text
	 * @param isCancelableOnTouchOutside   Whether the user can touch outside the dialog box to dismiss the dialog
	 * @param isCancelableOnTouchBack      Whether the user can click the back button to
	 *                                         dismiss the dialog
	 * @param customView				   Not used
	 * @param isLineHidden				   Whether the line above the buttons is hidden
	 * @param primaryBtnListener           Listener invoked if the user clicks "OK"
	 * @param secondaryBtnListener         Listener invoked if the user clicks "Cancel"
	 * @param dismissListener			   Listener invoked if the dialog is dismissed
	 */
	public static void showFullDialog(Context context, String title, String message, String btnPositiveText,
			String btnNegativeText, boolean isCancelableOnTouchOutside, boolean isCancelableOnTouchBack, int customView,
			boolean isLineHidden, View.OnClickListener primaryBtnListener, View.OnClickListener secondaryBtnListener, DialogInterface.OnDismissListener dismissListener) {

		// isDialogShowing queries the builder returned by getInstance for the same context.
		NiftyDialogBuilder materialDesignAnimatedDialog = NiftyDialogBuilder.getInstance(context);
		materialDesignAnimatedDialog.withTitle(title)
				.withMessage(message)
				.isCancelableOnTouchOutside(isCancelableOnTouchOutside)
				.isCancelable(isCancelableOnTouchBack)
				.withDuration(700)
				.withEffect(Effectstype.Fadein);

		materialDesignAnimatedDialog.withIcon(R.color.transparent);
		// With null or empty positive text, button 1 is not configured at all, unlike button 2,
		// whose text is explicitly set to null.
		if (!TextUtils.isEmpty(btnPositiveText)) {
			materialDesignAnimatedDialog.withButton1Drawable(R.drawable.btn_selector);
			materialDesignAnimatedDialog.withButton1TextColor(R.color.dialog_btn_color);
			materialDesignAnimatedDialog.withButton1Text(btnPositiveText);
			// The wrapper closes the dialog before running the listener, so a null listener still
			// gives a working close button.
			materialDesignAnimatedDialog.setButton1Click(new PrimaryButtonClickListener(materialDesignAnimatedDialog,primaryBtnListener));
		}

		if (!TextUtils.isEmpty(btnNegativeText)) {
			materialDesignAnimatedDialog.withButton2Drawable(R.drawable.btn_selector);
			materialDesignAnimatedDialog.withButton2TextColor(R.color.dialog_btn_color);
			materialDesignAnimatedDialog.withButton2Text(btnNegativeText);
			materialDesignAnimatedDialog.setButton2Click(new SecondaryButtonClickListener(materialDesignAnimatedDialog,secondaryBtnListener));
		}else{
			// An empty or null negative text also leaves button 2 without a click listener.
			materialDesignAnimatedDialog.withButton2Text(null);
		}

		if (isLineHidden) {
			materialDesignAnimatedDialog.withLineVisible(false);
		}

		// A dismiss listener is only set when one is given.
		if (dismissListener != null) {
			materialDesignAnimatedDialog.setOnDismissListener(dismissListener);			
		}
		materialDesignAnimatedDialog.show();
	}

	/**
	 * Check to see if a show-dialog is currently visible.
	 *
	 * @return True if the dialog is visible; false otherwise
	 */
	public static boolean isDialogShowing(Context context) {
		NiftyDialogBuilder materialDesignAnimatedDialog = NiftyDialogBuilder.getInstance(context);
		return materialDesignAnimatedDialog.isShowing();
	}
}
