/*
 * Runs one animator per matching view state. Entries are registered with addStateAnimator, and
 * each updateState call picks the first entry whose state spec matches; on a change it cancels and
 * forgets the animator that was running and starts the new entry's one. A shared listener clears
 * runningAnimator when that animator ends. The target is held only through a WeakReference, so the
 * controller does not itself keep the view alive.
 */
package app.anim;

import android.animation.Animator;
import android.util.StateSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class StateAnimatorController {
  public Animator runningAnimator;

  public WeakReference<StateAnimatable> target;

  public final ArrayList<StateAnimatorEntry> stateAnimators = new ArrayList<>();

  public StateAnimatorEntry currentEntry = null;

  public Animator.AnimatorListener animatorListener = (new Animator.AnimatorListener() {
    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
      // Identity check, so the end of an older animator cannot clear a newer one that has since
      // started.
      if (runningAnimator == animator) {
         runningAnimator = null;
      }

    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
  });

  public StateAnimatorController(StateAnimatable animatable) {
      this.runningAnimator = null;
      StateAnimatable current = this.getTarget();
      // On a new controller target is still null, so cleanup is skipped and a non-null animatable
      // is simply stored; a null animatable leaves target null.
      if (current != animatable) {
         int size;
         if (current != null) {
            current = this.getTarget();
            size = this.stateAnimators.size();

            for(int i = 0; i < size; ++i) {
               Animator animator = ((StateAnimatorEntry)this.stateAnimators.get(i)).animator;
               if (current.getAnimator() == animator) {
                  animator.cancel();
               }
            }

            this.target = null;
            this.currentEntry = null;
            this.runningAnimator = null;
         }

         if (animatable != null) {
            this.target = new WeakReference(animatable);
         }
      }

  }

  public final void addStateAnimator(int[] stateSpec, Animator animator, Animator.AnimatorListener l) {
      StateAnimatorEntry stateAnimator = new StateAnimatorEntry(stateSpec, animator, l);
      // Every registered animator reports to the shared listener, which is what resets
      // runningAnimator when it completes.
      animator.addListener(this.animatorListener);
      this.stateAnimators.add(stateAnimator);
  }

  public final void updateState(int[] drawableState) {
      int size = this.stateAnimators.size();

      StateAnimatorEntry matchingEntry = null;
      for(int i = 0; i < size; ++i) {
         StateAnimatorEntry entry = this.stateAnimators.get(i);
         // The first match wins, so registration order sets priority; an entry whose spec matches
         // every state shadows all later ones.
         if (StateSet.stateSetMatches(entry.states, drawableState)) {
            matchingEntry = entry;
            break;
         }
      }

      if (matchingEntry != this.currentEntry) {
         if (this.currentEntry != null && this.runningAnimator != null) {
            StateAnimatable target = this.getTarget();
            if (target != null) {
               Animator animator = target.getAnimator();
               Animator running = this.runningAnimator;
               // Cancelled only when the target still reports it as its current animator;
               // otherwise it is just dropped from tracking.
               if (animator == running) {
                  running.cancel();
               }
            }

            this.runningAnimator = null;
         }

         this.currentEntry = matchingEntry;
         // The stored target is cast to View, so the animatable passed to the constructor must be
         // a View.
         View targetView = (View)this.target.get();
         // Visibility 0 is View.VISIBLE. A hidden or collected view gets no animation, though the
         // new entry is still remembered as current.
         if (matchingEntry != null && targetView != null && targetView.getVisibility() == 0) {
            matchingEntry.listener.onAnimationStart(matchingEntry.animator);
            this.runningAnimator = matchingEntry.animator;
            this.runningAnimator.start();
         }

      }
  }

  public final StateAnimatable getTarget() {
      WeakReference<StateAnimatable> weakReference = this.target;
      return weakReference == null ? null : weakReference.get();
  }

  public static final class StateAnimatorEntry {
    public final Animator animator;

    public final int[] states;

    public Animator.AnimatorListener listener;

    public StateAnimatorEntry(final int[] states, final Animator animator, final Animator.AnimatorListener listener) {
        this.states = states;
        this.animator = animator;
        this.listener = listener;
    }
  }
}
