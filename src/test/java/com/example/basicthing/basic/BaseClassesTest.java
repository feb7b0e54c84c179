/*
 * Robolectric tests of behaviour that several kinds of app classes share, each checked through one
 * concrete subclass. The first two tests use MarketDetailImgAdapter's data list and its change
 * notifications. The third runs the same add, remove, add sequence through check against an
 * activity, a fragment, a dialog and an adapter.
 */
package com.example.basicthing.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.bengbeng.activity.BigImageActivity;
import com.prilalio.bengbeng.adapter.MarketDetailImgAdapter;
import com.prilalio.bengbeng.adapter.MarketTagsAdapter;
import com.prilalio.bengbeng.dialog.CommentDeleteDialog;
import com.prilalio.bengbeng.fragment.AnimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import rx.Subscription;
import rx.subscriptions.BooleanSubscription;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    @Test
    public void ryAdapterSetDataWithItsOwnListKeepsTheItems() {
        MarketDetailImgAdapter adapter = new MarketDetailImgAdapter(new ArrayList<>(List.of("a.jpg", "b.jpg")),
                RuntimeEnvironment.getApplication());
        // Passing the adapter its own list is the tricky case: emptying the stored list before
        // copying the argument into it would leave nothing to copy.
        adapter.setData(adapter.getData());
        assertEquals(List.of("a.jpg", "b.jpg"), adapter.getData());
    }

    @Test
    public void ryAdapterReportsAppendedRowsAsInsertedAtTheEnd() {
        MarketDetailImgAdapter adapter = new MarketDetailImgAdapter(new ArrayList<>(List.of("a.jpg")),
                RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        // Only insertions and item changes are recorded. A full refresh reaches neither method, so
        // it would leave seen missing the expected entries.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                seen.add("inserted " + positionStart + " " + itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                seen.add("changed " + positionStart + " " + itemCount);
            }
        });
        adapter.addData("b.jpg");
        adapter.addData(List.of("c.jpg", "d.jpg"));
        // One row inserted at position 1, after the existing row, then two rows starting at 2. No
        // change events are expected.
        assertEquals(List.of("inserted 1 1", "inserted 2 2"), seen);
    }

    @Test
    public void subscriptionsAddedAfterRemoveSubscriptionStayActive() {
        BigImageActivity activity = new BigImageActivity();
        // Method references let the same check run against each class's own addSubscription and
        // removeSubscription.
        check(activity::addSubscription, activity::removeSubscription);
        AnimeFragment fragment = new AnimeFragment();
        check(fragment::addSubscription, fragment::removeSubscription);
        CommentDeleteDialog dialog = new CommentDeleteDialog(RuntimeEnvironment.getApplication(), 0);
        check(dialog::addSubscription, dialog::removeSubscription);
        MarketTagsAdapter adapter = new MarketTagsAdapter(new ArrayList<>());
        check(adapter::addSubscription, adapter::removeSubscription);
    }

    /** One subscription is cancelled by removeSubscription; one added after it runs. */
    private static void check(Consumer<Subscription> add, Runnable remove) {
        Subscription first = BooleanSubscription.create();
        add.accept(first);
        remove.run();
        assertTrue(first.isUnsubscribed());
        Subscription second = BooleanSubscription.create();
        add.accept(second);
        // removeSubscription must not leave the holder in a state that cancels subscriptions added
        // afterwards.
        assertFalse(second.isUnsubscribed());
    }
}
