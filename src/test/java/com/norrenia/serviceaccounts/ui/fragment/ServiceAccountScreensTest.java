/*
 * Opens each service-account screen in FragmentHostActivity as a test subclass whose onClick first
 * appends the view to the shared CLICKS list and then runs the screen's own handler. checkScreen
 * reads the View fields the real screen declares and checks each against the view tree and its
 * resource id name. It then clicks every view that has a listener and expects CLICKS to match
 * those views in the same order. Last, it destroys the activity, expects every field to be null
 * again, and checks that a second unbind of a fresh ButterKnife binding throws.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.FragmentHostActivity;
import com.norrenia.serviceaccounts.ui.fragment.houseproperty.HousePropertyFragment;
import com.norrenia.serviceaccounts.ui.fragment.recruit.RecruitFragment;
import com.norrenia.serviceaccounts.ui.fragment.secondhand.SecondHandFragment;
import com.norrenia.serviceaccounts.ui.fragment.simpleOption.SimpleOptionPublishFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Each screen is opened as a subclass that records its clicks; ButterKnife binds it with the
 * screen's own binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAccountScreensTest {

    /**
     * Static so all four nested subclasses can write to it; checkScreen clears it first, so it
     * only holds clicks on the screen under test.
     */
    static final List<View> CLICKS = new ArrayList<>();

    /**
     * Public and static with an implicit no-arg constructor, because the screen is handed to the
     * host activity only by its class name.
     */
    public static class House extends HousePropertyFragment {
        @Override
        public void onClick(View view) {
            CLICKS.add(view);
            // The view is recorded before super runs, so it is logged even when the screen's own
            // handler finishes the activity.
            super.onClick(view);
        }
    }

    public static class Recruit extends RecruitFragment {
        @Override
        public void onClick(View view) {
            CLICKS.add(view);
            super.onClick(view);
        }
    }

    public static class SecondHand extends SecondHandFragment {
        @Override
        public void onClick(View view) {
            CLICKS.add(view);
            super.onClick(view);
        }
    }

    public static class Publish extends SimpleOptionPublishFragment {
        @Override
        public void onClick(View view) {
            CLICKS.add(view);
            super.onClick(view);
        }
    }

    /**
     * boundViews is the number of non-static View fields the real screen declares, and
     * clickTargets is how many of them have click listeners; the controller is returned after
     * destroy so callers can still query the activity.
     */
    private ActivityController<FragmentHostActivity> checkScreen(Class<? extends Fragment> screen, int boundViews,
                                                                 int clickTargets) throws Exception {
        CLICKS.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, screen.getName());
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        View root = fragment.getView();
        List<Field> fields = new ArrayList<>();
        List<View> targets = new ArrayList<>();
        // screen is the test subclass, which declares no View fields, so the fields ButterKnife
        // binds live on its superclass.
        for (Field field : screen.getSuperclass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
                View view = (View) field.get(fragment);
                // the field holds the view whose id is the field's name: titleTextV <- title_textV
                String id = root.getResources().getResourceEntryName(view.getId()).replace("_", "");
                // Case is ignored on both sides: "titleTextV" and "titletextV" both become
                // "titletextv".
                assertEquals(field.getName().toLowerCase(), id.toLowerCase());
                // findViewById returns the first match in the tree, so this fails if the field
                // holds a detached view or a different view with the same id.
                assertSame(view, root.findViewById(view.getId()));
                // Targets keep the getDeclaredFields order, which Java does not fix, but CLICKS is
                // compared against this same list.
                if (view.hasOnClickListeners()) {
                    targets.add(view);
                }
            }
        }
        assertEquals(boundViews, fields.size());
        assertEquals(clickTargets, targets.size());
        for (View target : targets) {
            target.performClick();
            // Runs any main-thread work the click posted before the next click.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // View does not override equals, so this needs each target to reach the subclass's onClick
        // exactly once and in click order.
        assertEquals(targets, CLICKS);

        controller.pause().stop().destroy();
        for (Field field : fields) {
            // The field name is the failure message, which points at the field that was left bound
            // after destroy.
            assertNull(field.getName(), field.get(fragment));
        }
        Unbinder unbinder = ButterKnife.bind(fragment, root);
        unbinder.unbind();
        // ButterKnife's generated unbinder clears its target on the first unbind and throws
        // IllegalStateException on the next.
        assertThrows(IllegalStateException.class, unbinder::unbind);
        return controller;
    }

    @Test
    public void bindsEachScreen() throws Exception {
        // House should have 39 bound views, 6 of them clickable.
        checkScreen(House.class, 39, 6);
        checkScreen(Recruit.class, 28, 6);
        checkScreen(SecondHand.class, 25, 8);
    }

    @Test
    public void publishBackClosesTheScreen() throws Exception {
        // By this point checkScreen has clicked both of the Publish screen's targets and destroyed
        // the activity, and the activity must report that it is finishing.
        assertTrue(checkScreen(Publish.class, 5, 2).get().isFinishing());
    }
}
