/*
 * Shows a modal dialog with a message and two buttons, records which button was clicked in
 * resultCode, then dismisses itself, so a dismiss listener can read the choice through
 * getResultCode.
 */
package com.torbevio.solveit.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torbevio.solveit.R;

public class AlertDialog extends Dialog implements android.view.View.OnClickListener{
	
	public static final int FLAG_YES = 0;
	public static final int FLAG_NO = 1;

	private int resultCode;
	
	public int getResultCode() {
		return resultCode;
	}
	
	public AlertDialog(Context context,String message) {
		super(context);
		setContentView(R.layout.alert_dialog);
		setTitle("Alert");
		// Both calls keep the dialog from closing except by a button click, so every dismissal
		// follows onClick setting resultCode.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		TextView tvMessage = (TextView)findViewById(R.id.tvMessage);
		tvMessage.setText(message);
		Button btnYes = (Button)findViewById(R.id.btnYes);
		btnYes.setOnClickListener(this);
		Button btnNo = (Button)findViewById(R.id.btnNo);
		btnNo.setOnClickListener(this);
	}

	public void onClick(View v) {
		// A tag matching neither string leaves resultCode unchanged; it starts at 0, the FLAG_YES
		// value.
		if(v.getTag().equals("yes")){
			resultCode = FLAG_YES;
		} else if (v.getTag().equals("no")){
			resultCode = FLAG_NO;
		}
		dismiss();
	}

}
