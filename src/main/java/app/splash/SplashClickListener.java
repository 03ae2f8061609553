/*
 * One listener type serves two splash buttons. The kind fixed at construction picks the branch,
 * and target supplies the settings store, the goMain coroutine body and startActivity.
 */
package app.splash;

import android.content.Intent;
import android.view.View;

import com.meta.browser.ui.splash.SplashActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Kind 0 stores "agree_privacy" as true and then launches goMain. Kind 1 opens the
 * home screen and exits.
 */
public final class SplashClickListener implements View.OnClickListener
{
    public final int kind;

    public final SplashActivity target;


    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
            {
                // Written before the coroutine is launched, so the stored value is already set
                // when goMain runs.
                target.settings.getValue().getBrowserStore().kv.putBoolean("agree_privacy", true);
                // The GlobalScope launch is not tied to the activity's lifecycle. It runs goMain
                // on the main dispatcher.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> SplashGoMainCoroutineKt.goMain(target, continuation));
                return;
            }
            case 1:
            {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                target.startActivity(homeIntent);
                // Opens the home screen first, then ends the whole process. The return that
                // follows is never reached.
                System.exit(0);
                return;
            }
            default:
                throw null;
        }
    }

    public SplashClickListener(int kind, SplashActivity target) {
        this.kind = kind;
        this.target = target;
    }
}
