/*
 * Launch screen that passes its lifecycle events to an injected LaunchContract presenter and, when
 * told to, moves on with the task cleared. The nested LaunchPresenter, built through
 * createPresenter, sends results to ResultDispatcher with its context used as the Activity.
 */
package com.lorletro.android.app.launch.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorletro.android.app.R;

import common.BaseActivity;
import common.BasePresenter;
import common.Injected;
import common.Injector;
import common.LaunchContract;
import common.Navigator;
import common.ResultDispatcher;
import common.ViewBinder;

public class InitialActivity extends BaseActivity implements LaunchContract.LaunchView {

    @Injected
    public LaunchContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the presenter field is filled before attach is called on it;
        // without this step the attach call would throw NullPointerException.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity);
        presenter.attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    public void onStop() {
        // Stop and destroy notify the presenter before the base class tears down, mirroring start
        // and resume, where the base class runs first.
        presenter.onStop();

        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();

        super.onDestroy();
    }

    @Override
    public void openNext() {
        // As Android defines them, NEW_TASK combined with CLEAR_TASK starts the next screen in a
        // fresh task after removing the existing one, so Back cannot return to this launch screen.
        Navigator.from(this).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
    }

    @Override
    public void refreshView() {
        ViewBinder.bind(this).refresh();
    }

    public static LaunchPresenter createPresenter(Context context) {
        return new LaunchPresenter(context);
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    public static class LaunchPresenter extends BasePresenter<LaunchPresenter> {

        public LaunchPresenter(Context context) {
            super(context, InitialActivity.class);
        }

        @Override
        public void onResult(int resultCode) {
            // Casts the presenter's context to Activity, so the presenter must have been created
            // with an Activity context; any other Context throws ClassCastException here.
            ResultDispatcher.dispatch((Activity) getContext(), getFlow(), resultCode, getTarget());
        }

    }
}
