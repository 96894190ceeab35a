/* Stand-in for czy1121's RoundButton (ezy.ui.view), which no registry here serves: a button-like TextView. */
package ezy.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundButton extends AppCompatTextView {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
