/*
 * Gives subclasses a fixed startup sequence: apply the theme, inflate the layout, bind views, run
 * initView, then show the home-up arrow if asked. The process id saved with instance state lets
 * onCreate detect that the process was restarted; in that case it sends the user back to
 * MainActivity instead.
 */
package dev.qt.hdl.fakecallandsms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    String tag = BaseActivity.class.getSimpleName();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract int getThemeId();

    protected abstract boolean shouldShowHomeUp();

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored id that differs from the current one means the state came from a dead process,
        // so the task is cleared and MainActivity starts fresh.
        if (savedInstanceState != null && savedInstanceState.getInt("appId") != android.os.Process.myPid()) {
            // Process was recreated since the state was saved -> restart from the main screen
            Log.d(tag, "save PID: " + savedInstanceState.getInt("appId") +
                    " - my PID: " + android.os.Process.myPid());
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // The theme has to be set before setContentView so the inflated views pick it up.
            setTheme(getThemeId());
            try {
                setContentView(getLayoutId());
                ButterKnife.bind(this);
                initView();
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
            }
            if (shouldShowHomeUp() && getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(tag, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        outState.putInt("appId", android.os.Process.myPid());
    }
}
