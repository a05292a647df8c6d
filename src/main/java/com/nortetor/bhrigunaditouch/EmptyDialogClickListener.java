/*
 * Dialog click listener that ignores every click, for buttons needing no action.
 */
package com.nortetor.bhrigunaditouch;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// Do nothing
	}
}
