/*
 * Collects views by id, tracks whether each is ready, and launches their start animation once the
 * queue is started and no view is still pending. addItem registers a view as not ready, and
 * markReady flips a view to ready and re-checks. checkCompletion is the single gate: it stops at
 * the first unready entry; otherwise it sets finished, publishes DoneState on state and launches a
 * flow over the views in insertion order in scope. AnimatedItemController.setVisible is what sets
 * started. These methods never clear finished, so here the flow is launched at most once per
 * queue.
 */
package app.core.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;


import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ItemAnimationQueue {
    public boolean started;
    public boolean finished;
    public boolean cancelled;
    public final CoroutineScope scope;
    /**
     * In AnimatedItemController this is ScaleInAnimation, whose update listener calls lock.next()
     * once the animation passes its midpoint.
     */
    public final Function2<ViewPropertyAnimator, AnimationLock, kotlin.Unit> applyStartAnimation;
    /**
     * Keyed by view id, with a (view, ready) pair as value. LinkedHashMap keeps insertion order,
     * which fixes each item's index in the animation flow.
     */
    public LinkedHashMap<Integer, Pair<View, Boolean>> items;
    public boolean enabled;
    public final MutableStateFlow<AnimationState> stateFlow;
    public final StateFlow<AnimationState> state;

    /**
     * Returns false and ignores the view once the queue has finished. A second view with an
     * existing id replaces the first, keeps that key's original position and resets it to not
     * ready. Views without an id all share View.NO_ID and therefore one slot.
     */
    public final boolean addItem(View item) {
        int id = item.getId();
        boolean added;
        if (finished) {
            added = false;
        } else {
            Map items = this.items;
            items.put(id, new Pair<>(item, Boolean.FALSE));
            added = true;
        }
        return added;
    }

    // Once started and every item is ready, animates the items one after another
    public final void checkCompletion() {
        if (started) {
            Map items = this.items;
            // Scans entries in order for the first whose ready flag is false. For {1:(a,true),
            // 2:(b,false)} that is entry 2, so the method returns. pending stays null when every
            // entry is ready or the map is empty, so an empty started queue finishes at once with
            // nothing to animate.
            Iterator iterator = kotlin.collections.CollectionsKt.asSequence(items.entrySet()).iterator();
            Object pending;
            do {
                if (!iterator.hasNext()) {
                    pending = null;
                    break;
                }
                pending = iterator.next();
            } while ((Boolean) ((Pair) ((Map.Entry) pending).getValue()).getSecond());
            if ((Map.Entry) pending != null) {
                return;
            }
            if (finished) {
                return;
            }
            // Set before launching, so a later call such as another markReady hits the guard above
            // instead of starting a second flow.
            finished = true;
            stateFlow.setValue(AnimationState.DoneState.INSTANCE);
            Sequence entries = kotlin.collections.CollectionsKt.asSequence(this.items.entrySet());
            IndexedEntryMapper mapper = IndexedEntryMapper.INSTANCE;
            // With views added as a, b, c, the flow emits (0,a), (1,b) and (2,c).
            // AnimateItemAction handles each emission, AnimationCompletionAction runs when the
            // flow ends, and all of it runs in scope, so cancelling scope stops it.
            Sequence indexed = SequencesKt.mapIndexed(entries, mapper);
            Flow flow = FlowKt.asFlow(indexed);
            AnimateItemAction action = new AnimateItemAction(this);
            Flow animated = FlowKt.onEach(flow, action);
            AnimationCompletionAction completion = new AnimationCompletionAction(this);
            FlowKt.launchIn(FlowKt.onCompletion(animated, completion), scope);
        }
    }

    /**
     * Precondition: the id must have been added, because a missing id gives a null pair and
     * getFirst throws NullPointerException. Replacing an existing key's value keeps its place in
     * order. After finished, readiness is still recorded, but the check returns early.
     */
    public final void markReady(int id) {
        Pair<View, Boolean> item = this.items.get(id);
        this.items.put(id, new Pair<>(item.getFirst(), Boolean.TRUE));
        checkCompletion();
    }

    public ItemAnimationQueue(CoroutineScope scope, Function2<? super ViewPropertyAnimator, ? super AnimationLock, kotlin.Unit> applyStartAnimation) {
        this.scope = scope;
        this.applyStartAnimation = (Function2<ViewPropertyAnimator, AnimationLock, kotlin.Unit>) applyStartAnimation;
        this.items = new LinkedHashMap<>();
        this.enabled = true;
        // The queue starts enabled and Idle, and state exposes this same flow as read-only.
        this.stateFlow = StateFlowKt.MutableStateFlow(AnimationState.IdleState.INSTANCE);
        this.state = stateFlow;
    }

    /**
     * Idle until checkCompletion publishes DoneState. CompleteState carries a time and compares by
     * it alone: Complete(time=5) equals any other CompleteState whose time is 5.
     */
    public abstract static class AnimationState {
        public AnimationState() {}

        public static final class IdleState extends AnimationState {
            public static final IdleState INSTANCE = new IdleState();

            public IdleState() {
                super();
            }
        }

        public static final class DoneState extends AnimationState {
            public static final DoneState INSTANCE = new DoneState();

            public DoneState() {
                super();
            }
        }

        public static final class CompleteState extends AnimationState {
            public final long time;

            public CompleteState(long time) {
                super();
                this.time = time;
            }

            @Override
            public boolean equals(Object o1) {
                if (this == o1) {
                    return true;
                }
                if (!(o1 instanceof CompleteState)) {
                    return false;
                }
                CompleteState other = (CompleteState) o1;
                return time == other.time;
            }

            @Override
            public int hashCode() {
                return Long.hashCode(time);
            }

            @Override
            public String toString() {
                return new StringBuilder("Complete(time=").append(time).append(')').toString();
            }
        }
    }

    /**
     * Passed to applyStartAnimation. AnimationUpdateListener calls next() on every update frame
     * after the animated fraction passes 0.5, so next() can run many times for one item.
     */
    public interface AnimationLock {
        void next();
    }
}
