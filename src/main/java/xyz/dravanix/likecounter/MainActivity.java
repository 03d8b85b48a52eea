package xyz.dravanix.likecounter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.y0_2;

import java.util.Iterator;
import java.util.List;

import actionbar.ActionBarController;

import app.support.AndroidUtils;
import app.ui.BaseActivity;
import app.ui.NavigationListener;
import app.ui.PostListViewModel;
import app.ui.ViewModelFactory;

import compat.ContextSupport;

import credit.CreditDialog;

import databinding.MainActivityBaseBinding;

import home.HomeFragment;

import permission.PermissionRequests;

import xyz.dravanix.likecounter.tutorial.TutorialActivity;

import zc.j_2;

/**
 * Main screen: toolbar, bottom navigation over a fragment container, and a storage-permission
 * request that is repeated at most maxPermissionRequests times.
 */
public final class MainActivity extends BaseActivity {
    public final String contactEmail = "support@app.example";
    /**
     * Bundle key that keeps permissionRequestCount across recreation, so a rotation does not reset
     * the request limit.
     */
    public final String permissionCountKey = "KEY_PERMISSIONS_REQUEST_COUNT";

    public int permissionRequestCount;
    /**
     * After two requests, a further denial shows a toast pointing to the system settings instead
     * of asking again.
     */
    public final int maxPermissionRequests = 2;
    public final int permissionRequestCode = 101;

    public final List<String> requiredPermissions
            = AndroidUtils.listOfElements(new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    });

    public MainActivityBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // android.R.id.content holds the activity_main root only after setContentView, so the
        // binding has to be built after that call.
        View decorView = getWindow().getDecorView();
        int id = android.R.id.content;
        View contentView = decorView.findViewById(id);

        ViewDataBinding viewDataBinding = androidx.databinding.d_2.a(
                null,
                (ViewGroup) contentView,
                ZERO, R.layout.activity_main
        );

        j_2.e("setContentView(this, R.layout.activity_main)", viewDataBinding);
        MainActivityBaseBinding binding = (MainActivityBaseBinding) viewDataBinding;
        this.binding = binding;

        View root = this.binding.U;
        j_2.e("binding.root", root);
        clearLightStatusBar(root);

        if (binding == null) {
            j_2.l("binding");
            throw null;
        }

        N(binding.toolbar);
        ActionBarController actionBar = M();
        if (actionBar != null) {
            actionBar.setShowTitle(false);
        }

        Object obj = ContextSupport.lock;

        Drawable drawable1 = ContextSupport.DrawableAccess.getDrawable(this, R.drawable.bg_orange_pink_gradient);

        ColorDrawable colorDrawable = new ColorDrawable(ContextSupport.ColorAccess.getColor(this, R.color.lightGray));

        applyWindowBackground(this, drawable1);

        if (binding == null) {
            j_2.l("binding");
            throw null;
        }

        NavigationListener navigationListener = new NavigationListener(this, drawable1, colorDrawable);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        m0_2 fm = J();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        transaction.d(R.id.container, new HomeFragment());
        transaction.f();

        Application application = getApplication();
        j_2.e("application", application);
        ViewModelFactory viewModelFactory = new ViewModelFactory(application);
        PostListViewModel viewModel = new y0_2(o(), viewModelFactory).a(PostListViewModel.class);

        // The count is restored only on recreation; a fresh launch starts again from zero.
        if (savedInstanceState != null) {
            permissionRequestCount = savedInstanceState.getInt(permissionCountKey, ZERO);
        }

        // Runs on every creation, so each new launch may ask again up to the limit.
        requestPermissionsIfNeeded();

        return;
    }

    /**
     * setStatusBarColor exists only from API 21.
     */
    @TargetApi(21)
    public static void applyWindowBackground(Activity activity, Drawable drawable) {
        j_2.f("activity", activity);
        Window window = activity.getWindow();
        j_2.e("activity.window", window);

        // Integer.MIN_VALUE is 0x80000000, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. Without this flag
        // the status bar color set below has no effect.
        window.addFlags(Integer.MIN_VALUE);

        Object obj = ContextSupport.lock;

        int statusBarColor = ContextSupport.ColorAccess.getColor(activity, android.R.color.transparent);
        window.setStatusBarColor(statusBarColor);

        window.setBackgroundDrawable(drawable);
    }

    public final void showFragment(p_2 fragment) {
        m0_2 supportFragmentManager = J();
        supportFragmentManager.getClass();

        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.d(R.id.container, fragment);
        transaction.f();
    }

    public final void requestPermissionsIfNeeded() {
        // Starts true and is ANDed with each result, so one missing permission makes it false. An
        // empty list counts as granted.
        boolean newArePermissionsGranted = true;
        List<String> requiredPermissions = this.requiredPermissions;
        Iterator<String> iterator = requiredPermissions.iterator();
        while (true) {
            if (iterator.hasNext()) {
                String name = iterator.next();
                boolean isGranted =
                    ContextSupport.checkPermission(this, name) == PackageManager.PERMISSION_GRANTED;
                newArePermissionsGranted &= isGranted;
            } else {
                break;
            }
        }
        if (newArePermissionsGranted) {
            return;
        }

        if (permissionRequestCount < maxPermissionRequests) {
            // The count goes up before the request is sent, so the re-check in
            // onRequestPermissionsResult already sees the new value.
            permissionRequestCount++;

            PermissionRequests.request(
                this,
                requiredPermissions.toArray(new String[requiredPermissions.size()]),
                permissionRequestCode
            );
        } else {
            Toast.makeText(
                this,
                R.string.set_permissions_in_settings,
                Toast.LENGTH_LONG
            ).show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        j_2.f("permissions", permissions);
        j_2.f("grantResults", grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode) {
            // Re-checks after every answer. A denial asks again until the limit is reached, then
            // shows the toast. Other request codes are left to super.
            requestPermissionsIfNeeded();
        }
        return;
    }

    public final void setGradientBackground(boolean useGradient) {
        MainActivityBaseBinding baseBinding = binding;
        if (baseBinding == null) {
            j_2.l("binding");
            throw null;
        }

        Drawable drawable;
        if (useGradient) {
            drawable = getDrawable(R.drawable.bg_orange_pink_gradient);
        } else {
            Object obj = ContextSupport.lock;
            drawable = new ColorDrawable(ContextSupport.ColorAccess.getColor(this, R.color.white));
        }

        baseBinding.appBar.setBackground(drawable);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        j_2.f("outState", bundle);
        super.onSaveInstanceState(bundle);
        // Pairs with the read in onCreate under the same key.
        bundle.putInt(permissionCountKey, permissionRequestCount);
    }

    public void clearLightStatusBar(View view) {
        j_2.f("view", view);
        // -8193 is ~0x2000, so this clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps the
        // status-bar icons light over the gradient.
        view.setSystemUiVisibility(view.getSystemUiVisibility() & -8193);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.settings_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        j_2.f("item", menuItem);

        switch (menuItem.getItemId()) {
            case R.id.action_credit: {
                CreditDialog creditDialog = new CreditDialog();
                String name = CreditDialog.class.getName();
                creditDialog.m0(J(), name);
                break;
            }
            case R.id.action_mail: {
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contactEmail));
                intent = Intent.createChooser(intent, getString(R.string.send_mail_ko));
                startActivity(intent);
                break;
            }
            case R.id.action_open_instagram: {
                androidx.compose.ui.platform.p_2.k(this);
                break;
            }
            case R.id.action_open_tutorial: {
                Intent intent = new Intent(this, TutorialActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.action_terms: {
                Intent intent = new Intent(this, PolicyActivity.class);
                startActivity(intent);
                break;
            }
            default:break;
        }

        // Every item, handled or not, still reaches super, so the return value always comes from
        // the base class.
        return super.onOptionsItemSelected(menuItem);
    }

    public static final int ZERO = 0;
}
