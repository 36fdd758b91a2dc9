package app.core.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import b.a.e.m_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import n.s_2;
import n.z.b.p_2;

import o.a.i0;
import o.a.p2.b0;
import o.a.p2.l0;
import o.a.p2.n0;

/**
 * Items are keyed by view id and kept in insertion order, which is the order they animate in.
 */
public final class ItemAnimationQueue {
    public boolean started;
    public boolean finished;
    public boolean cancelled;
    public final i0 scope;
    public final p_2<ViewPropertyAnimator, AnimationLock, s_2> applyStartAnimation;
    public LinkedHashMap<Integer, n.g<View, Boolean>> items;
    public boolean enabled;
    public final o.a.p2.i0<AnimationState> stateFlow;
    public final l0<AnimationState> state;

    /**
     * After finishing, new items are refused and false is returned.
     */
    public final boolean addItem(View item) {
        int id = item.getId();
        boolean added;
        if (finished) {
            added = false;
        } else {
            Map items = this.items;
            // A second view with the same id replaces the first and is reset to not ready, keeping
            // its original position.
            items.put(id, new n.g<>(item, Boolean.FALSE));
            added = true;
        }
        return added;
    }

    // Once started and every item is ready, animates the items one after another
    public final void checkCompletion() {
        // A single item still not ready stops the run here.
        if (started) {
            Map items = this.items;
            Iterator iterator = n.u.g.e(items.entrySet()).iterator();
            Object pending;
            do {
                if (!iterator.hasNext()) {
                    pending = null;
                    break;
                }
                pending = iterator.next();
            } while ((Boolean) ((n.g) ((Map.Entry) pending).getValue()).p);
            // With started set and an empty map, no item is pending and the queue finishes at
            // once.
            if ((Map.Entry) pending != null) {
                return;
            }
            // finished guards against starting the animation flow twice.
            if (finished) {
                return;
            }
            finished = true;
            // DoneState is published before the animation flow is launched.
            stateFlow.setValue(AnimationState.DoneState.INSTANCE);
            n.e0.f_2 entries = n.u.g.e(this.items.entrySet());
            IndexedEntryMapper mapper = IndexedEntryMapper.INSTANCE;
            // Pairs each item with its position, for example (0, firstView), (1, secondView).
            n.e0.p_2 indexed = new n.e0.p_2<>(entries, mapper);
            o.a.p2.g flow = new o.a.p2.g(indexed);
            AnimateItemAction action = new AnimateItemAction(this, null);
            b0 animated = new b0(flow, action);
            AnimationCompletionAction completion = new AnimationCompletionAction(this, null);
            m_2.G1(new o.a.p2.n_2(animated, completion), scope);
        }
    }

    /**
     * The id must have been added; otherwise item is null and item.o fails.
     */
    public final void markReady(int id) {
        n.g<View, Boolean> item = this.items.get(id);
        this.items.put(id, new n.g<>(item.o, Boolean.TRUE));
        checkCompletion();
    }

    public ItemAnimationQueue(i0 scope, p_2<? super ViewPropertyAnimator, ? super AnimationLock, s_2> applyStartAnimation) {
        this.scope = scope;
        this.applyStartAnimation = (p_2<ViewPropertyAnimator, AnimationLock, s_2>) applyStartAnimation;
        this.items = new LinkedHashMap<>();
        this.enabled = true;
        // The state starts as IdleState; state refers to the same object as stateFlow.
        this.stateFlow = n0.a(AnimationState.IdleState.INSTANCE);
        this.state = stateFlow;
    }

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

        /**
         * Two CompleteState values are equal exactly when their times match.
         */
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
                return k.a.b.a.a.u("Complete(time=").append(time).append(')').toString();
            }
        }
    }

    public interface AnimationLock {
        void next();
    }
}
