/*
 * Restyles the fixed texts of the popup_new_user_plan layout with colour, bold and size spans,
 * makes the close button hand over to a sign-reward popup, and, when AdConfig.CHECK_ACHIEVE_LIMIT
 * is on, asks for an ad in express_container. onCreate() reads each TextView's layout text, wraps
 * it in a SpannableString, applies spans by character index and sets it back. onShow() derives a
 * spacing value from the screen width and the popup's own width, then posts it with the container
 * on EventBus. getPopupWidth() feeds that spacing, so the result depends on the content view
 * already having a width.
 */
package com.selvotra.welfare.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvotra.welfare.R;

import com.lxj.xpopup.XPopup;
import ad.sdk.AdConfig;
import welfare.event.AdLaunchParams;
import welfare.event.AdPage;
import welfare.event.AdSdkType;
import app.welfare.core.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Centre popup whose layout strings are restyled in onCreate() by fixed character offsets. Any change to
 * the texts in popup_new_user_plan must be checked against every index below.
 */
public class NewUserPlanPopup extends CenterPopupView {

    /**
     * Only a context is needed; everything displayed comes from the layout itself.
     */
    public NewUserPlanPopup(@NonNull Context context ) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //设置tv_content1字体颜色大小
        TextView textView = findViewById(R.id.tv_content1);
        // The cast requires the layout text to be a plain String; a styled resource comes back as
        // a Spanned and throws ClassCastException. Span ends are exclusive, so 0..9 covers the
        // first nine characters. The text must be at least 13 characters long, or the span from 13
        // to the end makes setSpan throw IndexOutOfBoundsException.
        String taskContent = (String) textView.getText();
        SpannableString  spannableString = new SpannableString(taskContent);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0,9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 0,9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Characters 5 to 8 get red and bold a second time, on top of the 0..9 spans that already
        // cover them.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED),5,9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),5,9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // From index 13 to the end the text is bold yellow on red; for a 20-character text that is
        // indices 13 to 19.
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),13,taskContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.YELLOW),13,taskContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(Color.RED),13,taskContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);

        //设置tv_content2字体颜色大小
        TextView textContent2 = findViewById(R.id.tv_content2);
        String sLContent2 = (String) textContent2.getText();
        SpannableString  spannableContent2= new SpannableString(sLContent2);
        // The first seven characters are enlarged by 1.3, bolded and reddened, so the text needs
        // at least seven characters.
        spannableContent2.setSpan(new RelativeSizeSpan(1.3f), 0,7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0,7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent2.setSpan(new ForegroundColorSpan(Color.RED),0,7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textContent2.setText(spannableContent2);

        //设置tv_content3字体颜色大小
        TextView textContent3 = findViewById(R.id.tv_content3);
        String sRContent3 = (String) textContent3.getText();
        SpannableString  spannableContent3= new SpannableString(sRContent3);
        // Same treatment as tv_content2 but over the first four characters only; tv_content4 below
        // repeats it exactly.
        spannableContent3.setSpan(new RelativeSizeSpan(1.3f), 0,4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent3.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent3.setSpan(new ForegroundColorSpan(Color.RED),0,4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textContent3.setText(spannableContent3);

        //设置tv_content4字体颜色大小
        TextView textContent4 = findViewById(R.id.tv_content4);
        String sLContent4 = (String) textContent4.getText();
        SpannableString  spannableContent4= new SpannableString(sLContent4);
        spannableContent4.setSpan(new RelativeSizeSpan(1.3f) , 0,4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent4.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent4.setSpan(new ForegroundColorSpan(Color.RED),0,4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textContent4.setText(spannableContent4);

        //设置tv_content6字体颜色大小
        TextView textContent6 = findViewById(R.id.tv_content6);
        String sRContent6 = (String) textContent6.getText();
        SpannableString  spannableContent6= new SpannableString(sRContent6);
        // Indices 6 and 7 turn red and bold, and the last three characters are enlarged and
        // bolded; for a 12-character text the tail span is indices 9 to 11. Text shorter than 8
        // characters makes setSpan throw.
        spannableContent6.setSpan(new ForegroundColorSpan(Color.RED),6,8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent6.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),6,8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent6.setSpan(new RelativeSizeSpan(1.2f), sRContent6.length()-3, sRContent6.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent6.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), sRContent6.length()-3, sRContent6.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textContent6.setText(spannableContent6);

        //设置tv_content7字体颜色大小
        TextView textContent7 = findViewById(R.id.tv_content7);
        String sLContent7 = (String) textContent7.getText();
        SpannableString  spannableContent7= new SpannableString(sLContent7);
        // Same offsets as tv_content6, so both texts must keep the same shape.
        spannableContent7.setSpan(new ForegroundColorSpan(Color.RED),6,8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent7.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),6,8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent7.setSpan(new RelativeSizeSpan(1.2f),sLContent7.length()-3, sLContent7.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent7.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),sLContent7.length()-3, sLContent7.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textContent7.setText(spannableContent7);

        //设置tv_content8字体颜色大小
        TextView textContent8 = findViewById(R.id.tv_content8);
        String sMContent8 = (String) textContent8.getText();
        SpannableString  spannableContent8 = new SpannableString(sMContent8);
        spannableContent8.setSpan(new ForegroundColorSpan(Color.RED),6,8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent8.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),6,8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Unlike tv_content6 and 7, the enlarged tail here covers the last five characters, e.g.
        // indices 10 to 14 of a 15-character text.
        spannableContent8.setSpan(new RelativeSizeSpan(1.2f),sMContent8.length()-5, sMContent8.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent8.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),sMContent8.length()-5, sMContent8.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textContent8.setText(spannableContent8);

        //设置tv_content9字体颜色大小
        TextView textContent9 = findViewById(R.id.tv_content9);
        String sRContent9 = (String) textContent9.getText();
        SpannableString  spannableContent9= new SpannableString(sRContent9);
        spannableContent9.setSpan(new ForegroundColorSpan(Color.RED),6,8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent9.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),6,8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The enlarged span is measured back from the end, from length-11 up to length-7, which is
        // four characters. With 20 characters that is indices 9 to 12; any text under 11
        // characters throws.
        spannableContent9.setSpan(new RelativeSizeSpan(1.2f),sRContent9.length()-11, sRContent9.length()-7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableContent9.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),sRContent9.length()-11, sRContent9.length()-7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textContent9.setText(spannableContent9);

        // Back press and outside taps are disabled on the follow-up popup, so it can only be left
        // through its own controls.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭弹出框
                dismiss();
                // dismiss() is called on this popup first, then a SignRewardPopup is built with the same
                // context.
                new XPopup.Builder(getContext()).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SignRewardPopup(getContext())).show();
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        //开启时在容器中加载广告
        if(AdConfig.CHECK_ACHIEVE_LIMIT) {
            // The container is looked up only when CHECK_ACHIEVE_LIMIT is set; with the flag off,
            // no ad request is posted at all.
            FrameLayout adContainer = findViewById(R.id.express_container);
            // 获取屏幕宽度
            int screenWidth = ScreenUtils.getScreenWidth();
            // 根据不同的屏幕宽度设置不同的间隔
            int spacing;
            // Spacing is a fraction of the popup width picked by exact screen width, then reduced
            // by 50. With a 600-pixel popup, a 720 screen gives 300-50=250, a 1440 screen
            // 150-50=100, and any other width such as 1080 gives 200-50=150. If the content view
            // has no width yet, every case ends at -50.
            switch (screenWidth) {
                case 720:
                    spacing = getPopupWidth() / 2;
                    break;
                case 1440:
                    spacing = getPopupWidth() / 4; // 设置为弹窗宽度的 1/4
                    break;
                default:
                    spacing = getPopupWidth() / 3; // 默认设置为弹窗宽度的 1/3
                    break;
            }
            spacing -= 50;
            // The cast requires the popup to have been built with an Activity context. The spacing
            // goes in the third argument, alongside the container, AdPage.POPUP and the CSJ SDK
            // type.
            EventBus.getDefault().post(new AdLaunchParams(AdSdkType.CSJ, "YOUR_CSJ_AD_SLOT_ID", spacing, 0, adContainer, AdPage.POPUP, (Activity) getContext(), false));
        }
    }

    @Override
    public int getPopupWidth() {
        // Uses the content view's current pixel width; View.getWidth() returns 0 until layout has
        // run.
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain every view id looked up in onCreate() and onShow(), or
        // findViewById returns null and the calls made on it fail.
        return R.layout.popup_new_user_plan;
    }
}
