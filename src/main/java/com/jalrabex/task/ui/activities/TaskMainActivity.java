package com.jalrabex.task.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

/** The task screen: the task page's fragment over the whole window. */
public class TaskMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TaskMainFragment()).commitNow();
        }
    }
}
