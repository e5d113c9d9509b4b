/*
 * Runs a baby-name search when Enter is pressed in the activity's search field.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.approids.krishnawall1.BabyNamesActivity;

public final class SearchKeyListener implements View.OnKeyListener {

    public final BabyNamesActivity activity;

    public SearchKeyListener(BabyNamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only key-down is acted on, so one press searches once. The matching key-up returns
        // false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    // The current text goes to activity.search. Returning true consumes the Enter
                    // key-down so the field does not handle it too.
                    activity.search(activity.binding.searchEdit.getText().toString());
                    Toast.makeText(activity, activity.binding.searchEdit.getText(), Toast.LENGTH_SHORT).show();
                    return true;
                default:
                    return false;
            }
        }
        return false;

    }
}
