/*
 * Base class for the app's fragments: it inflates the layout from getLayoutId, binds views with
 * ButterKnife in onViewCreated and then calls initView. On the first onResume after each view
 * creation it runs loadArguments and then initData. A subclass that returns true from
 * isEventBusEnabled is registered on the default EventBus in onCreate and unregistered in
 * onDestroy. A single ProgressDialog is created lazily and reused.
 */
package com.selvotra.welfare.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    /**
     * Starts true and is set back to true in onDestroyView, so a recreated view gets loadArguments
     * and initData again; set false after the first resume so later resumes skip reloading.
     */
    private boolean needsLoad = true;
    private ProgressDialog progressDialog;
    public Activity activity;

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog(String message) {
        // Built from activity, which is only assigned in onAttach, so this must run after the
        // fragment is attached.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
        }
        // A dialog that is already visible is dismissed and shown again with the new message.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container argument is not used.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same check as onCreate so that register and unregister stay paired.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the bindings created in onViewCreated, which also clears the bound view fields.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        needsLoad = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: loadArguments runs before initData, and both run only after onViewCreated
        // has bound the views.
        if (needsLoad) {
            loadArguments();
            initData();
            needsLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
    }

    public void initView(View rootView) {
    }

    public void loadArguments() {
    }

    public void initData() {
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public abstract int getLayoutId();

    public abstract String getFragmentName();

}
