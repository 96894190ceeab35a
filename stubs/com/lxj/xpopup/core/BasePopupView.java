/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core). The popup is a full-screen layer added
 * to its activity's content view: the first show() inflates getImplLayoutId() and calls onCreate();
 * onShow() follows once the content is laid out; dismiss() removes the layer and calls onDismiss(),
 * and onDestroy() runs on dismiss when the builder asked for it, else when the activity is destroyed.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean isDestroyOnDismiss;
    private XPopupCallback callback;
    private View contentView;
    private boolean created;
    private boolean destroyed;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (this.dismissOnTouchOutside) {
                dismiss();
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && this.dismissOnBackPressed) {
                dismiss();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    public void configure(boolean hasShadowBg, boolean dismissOnBackPressed, boolean dismissOnTouchOutside,
                          boolean isDestroyOnDismiss, XPopupCallback callback) {
        if (!hasShadowBg) {
            setBackgroundColor(Color.TRANSPARENT);
        }
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.isDestroyOnDismiss = isDestroyOnDismiss;
        this.callback = callback;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits in the layer: the centre unless a subclass says otherwise. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    public int getPopupWidth() {
        return 0;
    }

    public View getPopupContentView() {
        return contentView;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public BasePopupView show() {
        if (isShow() || destroyed) {
            return this;
        }
        Activity activity = (Activity) getContext();
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (!created) {
            created = true;
            contentView = createContentView();
            contentView.setClickable(true);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, getContentGravity());
            int margin = getContentGravity() == Gravity.CENTER ? (int) (24 * getResources().getDisplayMetrics().density) : 0;
            params.setMargins(margin, 0, margin, 0);
            addView(contentView, params);
            onCreate();
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        destroy();
                    }
                });
            }
        }
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        // onShow follows one posted step with no show animation, whereas XPopup calls onShow only
        // after its show animation ends.
        post(() -> {
            if (isShow()) {
                onShow();
                if (callback != null) {
                    callback.onShow(this);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (isDestroyOnDismiss) {
            destroy();
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    private void destroy() {
        if (!destroyed) {
            destroyed = true;
            onDestroy();
        }
    }

    protected void onCreate() {
    }

    protected void initPopupContent() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }
}
