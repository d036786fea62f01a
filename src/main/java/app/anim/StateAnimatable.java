/*
 * Contract for views that expose current, per-state, enter and exit animators.
 */
package app.anim;

import android.animation.Animator;

public interface StateAnimatable {
   Animator getAnimator();

   Animator getAnimatorForState(int state);

   void setInAnimator(Animator animator);

   void setOutAnimator(Animator animator);
}
