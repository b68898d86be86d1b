/*
 * Robolectric tests that show FXAlertDialog in both modes set by its boolean constructor argument.
 * They check the text shown, which button reports which choice to the listener, and that the
 * dialog closes afterward.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.widget.TextView;

import com.zslgaabb.zbw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Each listener call appends its boolean, so one click leaves exactly "true" or "false" here.
     */
    private final StringBuilder results = new StringBuilder();
    private FXAlertDialog dialog;

    /**
     * Builds a fresh dialog on a Robolectric activity, sets the listener before showing it, and
     * returns the view with the given id from the shown layout.
     */
    private TextView show(boolean isAgree, int id) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
        dialog.setListener(results::append);
        dialog.show();
        return dialog.findViewById(id);
    }

    @Test
    public void firstPrompt() {
        assertEquals("协议", show(true, R.id.fx_tv_new_rule).getText().toString());
        // In this mode the back press must not dismiss the dialog, so the button is the only way
        // to close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertEquals("true", "" + results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void secondPrompt() {
        assertEquals("温馨提示", show(false, R.id.fx_id_real_tip).getText());
        TextView ok = dialog.findViewById(R.id.fx_btn_realname_ok), cancel = dialog.findViewById(R.id.fx_btn_realname_next);
        assertEquals("我再想想", ok.getText());
        assertEquals("取消授权", cancel.getText());
        // Cancel reports false and closes the dialog.
        cancel.performClick();
        assertEquals("false", "" + results);
        assertFalse(dialog.isShowing());
    }
}
