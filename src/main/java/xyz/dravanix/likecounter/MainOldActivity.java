/*
 * Main menu screen that, on creation, builds its view binding from the inflated drawer layout,
 * installs the toolbar as action bar, gets a PostListViewModel through ViewModelFactory, starts
 * ForegroundService and runs a storage permission check. The permission check, the system result
 * callback and the saved-state hooks share permissionRequestCount. checkPermissions asks the
 * system, onRequestPermissionsResult calls it again, and the counter caps how many prompts are
 * shown; the saved Bundle keeps the counter when the activity is recreated. The options menu
 * routes each item to a dialog, a mail chooser, another activity or p_2.k.
 */
package xyz.dravanix.likecounter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import androidx.compose.ui.platform.p_2;

import com.google.android.material.appbar.AppBarLayout;

import dialog.CreditDialog;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.PostListViewModel;
import app.ui.ViewModelFactory;

import com.google.android.gms.internal.ads.dj1;

import xyz.dravanix.likecounter.tutorial.TutorialActivity;

public final class MainOldActivity extends AppCompatActivity {
    /**
     * Recipient put after the mailto: scheme when the mail menu item builds its SENDTO intent.
     */
    public final String contactEmail = "support@mail.example";
    /**
     * Storage permissions, checked and requested together, and only on devices below API 29.
     */
    public final List<String> requiredPermissions = CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    /**
     * Tag passed to requestPermissions; onRequestPermissionsResult ignores results that carry any
     * other code.
     */
    public final int requestCode = 101;
    public final String permissionCountKey = "KEY_PERMISSIONS_REQUEST_COUNT";
    /**
     * Upper bound on system prompts; once permissionRequestCount reaches it, a toast sends the
     * user to settings instead.
     */
    public final int maxPermissionRequests = 2;
    /**
     * Prompts shown so far. It starts at 0 and is restored from the saved Bundle, so rotating the
     * screen does not reset the cap.
     */
    public int permissionRequestCount;
    public dj1 binding;

    public MainOldActivity() {
        new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Returns at once from API 29 up. Below that, any check result other than 0
     * (PERMISSION_GRANTED) marks the set as incomplete, and the whole list is requested while
     * under the cap. Example with nothing granted: count 0 prompts and becomes 1, the result
     * callback re-enters and prompts again making 2, and the next re-entry shows the long toast.
     */
    public final void checkPermissions() {
        if (Build.VERSION.SDK_INT >= 29) {
            return;
        }
        List<String> list = this.requiredPermissions;
        Iterator<String> iterator = list.iterator();
        boolean allGranted = true;
        while (iterator.hasNext()) {
            if (ContextCompat.checkSelfPermission(this, iterator.next()) != 0) {
                allGranted = false;
            }
        }
        if (!allGranted) {
            int count = this.permissionRequestCount;
            if (count < this.maxPermissionRequests) {
                this.permissionRequestCount = count + 1;
                // The list becomes an array because requestPermissions takes String[]; the answer
                // comes back through onRequestPermissionsResult with code 101.
                ActivityCompat.requestPermissions(this, (String[]) list.toArray(new String[0]), this.requestCode);
                return;
            }
            Toast.makeText(this, R.string.set_permissions_in_settings, 1).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main_old, null, false);
        // viewId always holds the id being looked up, so the exception at the end names the first
        // view that was not found.
        int viewId = R.id.appbar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appBarLayout != null) {
            // The inflated root is the DrawerLayout itself and goes into the binding both as root
            // and as drawer.
            DrawerLayout drawerLayout = (DrawerLayout) inflate;
            viewId = R.id.mainLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.mainLayout);
            if (constraintLayout != null) {
                viewId = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    dj1 newBinding = new dj1(drawerLayout, appBarLayout, drawerLayout, constraintLayout, toolbar);
                    this.binding = newBinding;
                    setSupportActionBar((Toolbar) newBinding.e);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayShowTitleEnabled(false);
                    }
                    Application application = getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    ViewModelFactory viewModelFactory = new ViewModelFactory(application);
                    ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), viewModelFactory);
                    PostListViewModel viewModel = viewModelProvider.get(PostListViewModel.class);
                    // A null Bundle means a fresh start, so the counter keeps its initial 0.
                    if (bundle != null) {
                        this.permissionRequestCount = bundle.getInt(this.permissionCountKey, 0);
                    }
                    checkPermissions();
                    // ContextCompat starts it as a foreground service on versions that require
                    // that, and as a plain service otherwise.
                    ContextCompat.startForegroundService(this, new Intent(this, ForegroundService.class));
                    dj1 currentBinding = this.binding;
                    if (currentBinding != null) {
                        setContentView((DrawerLayout) currentBinding.a);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Items with no matching branch do nothing here, and the return value always comes from
        // the superclass, even for items handled above.
        if (itemId == R.id.action_credit) {
            new CreditDialog().show(getSupportFragmentManager(), CreditDialog.class.getName());
        } else if (itemId != R.id.action_mail) {
            switch (itemId) {
                case R.id.action_open_instagram:
                    p_2.k(this);
                    break;
                case R.id.action_open_tutorial:
                    Intent intent = new Intent(this, TutorialActivity.class);
                    startActivity(intent);
                    break;
                case R.id.action_terms:
                    Intent intent2 = new Intent(this, PolicyActivity.class);
                    startActivity(intent2);
                    break;
            }
        } else {
            // SENDTO with a mailto URI offers only apps that handle mailto links; the chooser
            // title comes from a string resource.
            Intent createChooser = Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + this.contactEmail)), getString(R.string.send_mail_ko));
            startActivity(createChooser);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(code, permissions, grantResults);
        // Running the check again may prompt once more if permissions are still missing and the
        // cap allows it.
        if (code == this.requestCode) {
            checkPermissions();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Stored under the same key onCreate reads, which keeps the prompt count across
        // recreation.
        bundle.putInt(this.permissionCountKey, this.permissionRequestCount);
    }
}
