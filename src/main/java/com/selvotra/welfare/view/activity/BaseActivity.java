package com.selvotra.welfare.view.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for activities whose layout comes from getLayoutId: binds the views, registers with EventBus
 * when useEventBus says so, then runs initState, initData and initListeners in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Activity activity;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public boolean useEventBus() {
        return false;
    }

    public void initState() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initState();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }
}
