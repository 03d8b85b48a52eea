/*
 * Main screen: binds the activity_main layout, styles the window and app bar, shows HomeFragment
 * in the container, swaps fragments through showFragment, and opens the credit dialog, mail,
 * tutorial and terms from the options menu. It also asks for the two storage permissions, with a
 * limit. permissionRequestCount is saved in onSaveInstanceState and restored in onCreate,
 * onRequestPermissionsResult calls requestPermissionsIfNeeded again, and after two requests a
 * toast replaces the prompt. binding is assigned early in onCreate, and setGradientBackground
 * throws if it is still unset.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.List;

import app.ui.BaseActivity;
import app.ui.NavigationListener;
import app.ui.PostListViewModel;
import app.ui.ViewModelFactory;

import dialog.CreditDialog;

import databinding.MainActivityBaseBinding;

import home.HomeFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.likecounter.tutorial.TutorialActivity;

public final class MainActivity extends BaseActivity {
    public final String contactEmail = "support@app.example";
    public final String permissionCountKey = "KEY_PERMISSIONS_REQUEST_COUNT";

    /**
     * Requests made so far; it is restored from the saved bundle, so re-creating the activity does
     * not reset the limit.
     */
    public int permissionRequestCount;
    public final int maxPermissionRequests = 2;
    public final int permissionRequestCode = 101;

    public final List<String> requiredPermissions
            = CollectionsKt.listOf(new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    });

    public MainActivityBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView inflates the layout, and the binding is then attached to the first child
        // of the content frame, which is that inflated root.
        setContentView(R.layout.activity_main);

        View decorView = getWindow().getDecorView();
        int id = android.R.id.content;
        View contentView = decorView.findViewById(id);

        ViewDataBinding viewDataBinding = DataBindingUtil.bind(
                ((ViewGroup) contentView).getChildAt(ZERO)
        );

        // A null binding means the root was not a data-binding layout; the check fails before the
        // cast below can.
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_main)");
        MainActivityBaseBinding binding = (MainActivityBaseBinding) viewDataBinding;
        this.binding = binding;

        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        clearLightStatusBar(root);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The same gradient instance is used for the window background and is passed, with the
        // light gray drawable, to the navigation listener.
        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.bg_orange_pink_gradient);

        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.lightGray));

        applyWindowBackground(this, drawable1);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        NavigationListener navigationListener = new NavigationListener(this, drawable1, colorDrawable);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Every onCreate, including one after re-creation, puts a new HomeFragment into the
        // container and replaces any fragment restored there.
        transaction.replace(R.id.container, new HomeFragment());
        transaction.commit();

        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        ViewModelFactory viewModelFactory = new ViewModelFactory(application);
        // Taken from the activity's ViewModelStore, so the model is created once and the same
        // instance comes back after re-creation.
        PostListViewModel viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PostListViewModel.class);

        // The count is restored before the permission check, so after two refusals a rotation
        // still shows the toast instead of asking a third time.
        if (savedInstanceState != null) {
            permissionRequestCount = savedInstanceState.getInt(permissionCountKey, ZERO);
        }

        requestPermissionsIfNeeded();

        return;
    }

    @TargetApi(21)
    public static void applyWindowBackground(Activity activity, Drawable drawable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");

        // Integer.MIN_VALUE is the single high bit, the window flag that lets the window draw the
        // system bar backgrounds; setStatusBarColor has no effect without it.
        window.addFlags(Integer.MIN_VALUE);

        // A transparent status bar lets the window background drawable show behind it.
        int statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent);
        window.setStatusBarColor(statusBarColor);

        window.setBackgroundDrawable(drawable);
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    public final void requestPermissionsIfNeeded() {
        // Starts true and is ANDed with each check, so one missing permission makes it false: READ
        // granted and WRITE denied gives true & true & false = false.
        boolean newArePermissionsGranted = true;
        List<String> requiredPermissions = this.requiredPermissions;
        Iterator<String> iterator = requiredPermissions.iterator();
        while (true) {
            if (iterator.hasNext()) {
                String name = iterator.next();
                boolean isGranted =
                    ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED;
                newArePermissionsGranted &= isGranted;
            } else {
                break;
            }
        }
        if (newArePermissionsGranted) {
            return;
        }

        // With maxPermissionRequests at 2, the first two calls that find a permission missing
        // prompt and raise the count to 1 and then 2; from the third call on, only the toast
        // appears.
        if (permissionRequestCount < maxPermissionRequests) {
            permissionRequestCount++;

            ActivityCompat.requestPermissions(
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
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for other request codes are ignored; for this one the check runs again, so a
        // denial prompts once more until the limit is reached.
        if (requestCode == permissionRequestCode) {
            requestPermissionsIfNeeded();
        }
        return;
    }

    public final void setGradientBackground(boolean useGradient) {
        MainActivityBaseBinding baseBinding = binding;
        if (baseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Drawable drawable;
        if (useGradient) {
            drawable = getDrawable(R.drawable.bg_orange_pink_gradient);
        } else {
            // When useGradient is false, plain white replaces the gradient; a new drawable is
            // created on each call.
            drawable = new ColorDrawable(ContextCompat.getColor(this, R.color.white));
        }

        baseBinding.appBar.setBackground(drawable);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Written after super, into the same bundle that onCreate later reads with the same key.
        bundle.putInt(permissionCountKey, permissionRequestCount);
    }

    public void clearLightStatusBar(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // -8193 is the complement of 0x2000, so the AND clears only the light status bar flag and
        // keeps every other visibility bit.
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
        Intrinsics.checkNotNullParameter(menuItem, "item");

        switch (menuItem.getItemId()) {
            case R.id.action_credit: {
                CreditDialog creditDialog = new CreditDialog();
                String name = CreditDialog.class.getName();
                creditDialog.show(getSupportFragmentManager(), name);
                break;
            }
            case R.id.action_mail: {
                // The mailto URI carries only the address; the chooser lets the user pick a mail
                // app and uses send_mail_ko as its title.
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

        // Every item, handled or not, still goes to super, and super's result is returned; the
        // handled cases do not return true on their own.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Index of the content frame's first child, and the default when no saved count is present.
     */
    public static final int ZERO = 0;
}
