/*
 * Picks a system-bar controller by API level at construction and routes calls to it. API 30 and up
 * go through the platform WindowInsetsController, 26 to 29 use Impl26, and older levels use
 * Impl23; the last two edit decor-view visibility bits and window flags directly. The helper
 * itself exposes only hide, which delegates to the chosen impl.
 */
package ui.compat;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WindowInsetsHelper {
    public final ControllerImpl impl;

    @Deprecated
    public WindowInsetsHelper(@NonNull WindowInsetsController insetsController) {
        this.impl = new Impl30(insetsController);
    }

    public WindowInsetsHelper(@NonNull Window window, @NonNull View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Impl30(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new Impl26(window, view);
        } else {
            this.impl = new Impl23(window, view);
        }
    }

    public final void hide(int i) {
        this.impl.hide(i);
    }

    /**
     * The default bodies throw NullPointerException through throw null, so each subclass must
     * override what it is asked to do. setLightStatusBars alone defaults to doing nothing, and
     * Impl23 inherits that.
     */
    public static class ControllerImpl {
        public void hide(int i) {
            throw null;
        }

        public boolean isLightNavigationBars() {
            throw null;
        }

        public void setBehavior() {
            throw null;
        }

        public void setLightNavigationBars(boolean light) {
            throw null;
        }

        public void setLightStatusBars(boolean light) {
        }

        public void show() {
            throw null;
        }

        public ControllerImpl() {
        }
    }

    /**
     * Base for the impls below API 30. It works through two separate flag spaces: the decor view's
     * system-UI visibility bits and the window's own flags.
     */
    public static class WindowImpl extends ControllerImpl {
        @NonNull
        public final View view;
        @NonNull
        public final Window window;

        public WindowImpl(@NonNull Window window, @NonNull View view) {
            this.window = window;
            this.view = view;
        }

        @Override
        public final void setBehavior() {
            // Clearing 2048 before setting 4096 leaves only the second of these two bits set,
            // whatever the prior state.
            removeFlags(2048);
            setFlags(4096);
        }

        @Override
        public final void hide(int insetsType) {
            // Walks the single bits 1 through 256 in nine steps and acts on those present in
            // insetsType. Bit 1 sets view bit 4, bit 2 sets view bit 2, bit 8 hides the soft
            // keyboard through InputMethodManager, and other bits are ignored. For example,
            // insetsType 9 sets bit 4 and hides the keyboard.
            for (int i = 1; i <= 256; i = i << 1) {
                if ((insetsType & i) != 0) {
                    if (i == 1) {
                        setFlags(4);
                    } else if (i != 2) {
                        if (i == 8) {
                            ((InputMethodManager) this.window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.window.getDecorView().getWindowToken(), 0);
                        }
                    } else {
                        setFlags(2);
                    }
                }
            }
        }

        @Override
        public final void show() {
            for (int i = 1; i <= 256; i = i << 1) {
                if ((8 & i) != 0) {
                    if (i == 1) {
                        removeFlags(4);
                        clearFlags(1024);
                    } else if (i != 2) {
                        if (i == 8) {
                            View view = this.view;
                            View currentFocus;
                            // A view in edit mode or acting as a text editor is focused itself.
                            // Otherwise the window's current focus is used, or failing that the
                            // content view. FocusRunnable is posted only when the chosen view has
                            // window focus.
                            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                                currentFocus = this.window.getCurrentFocus();
                            } else {
                                view.requestFocus();
                                currentFocus = view;
                            }
                            if (currentFocus == null) {
                                currentFocus = this.window.findViewById(android.R.id.content);
                            }
                            if (currentFocus != null && currentFocus.hasWindowFocus()) {
                                currentFocus.post(new FocusRunnable(currentFocus, 0));
                            }
                        }
                    } else {
                        removeFlags(2);
                    }
                }
            }
        }

        public final void setFlags(int i) {
            View decorView = this.window.getDecorView();
            // ORs the bits in and keeps the others; for example, setFlags(4) on visibility 2 gives
            // 6.
            decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
        }

        public final void removeFlags(int i) {
            View decorView = this.window.getDecorView();
            // i ^ -1 is the bitwise complement, so only the given bits are cleared; for example,
            // removeFlags(2) on 6 gives 4.
            decorView.setSystemUiVisibility((i ^ -1) & decorView.getSystemUiVisibility());
        }

        public final void clearFlags(int i) {
            // Acts on window flags, not on the decor-view visibility bits that setFlags and
            // removeFlags touch.
            this.window.clearFlags(i);
        }
    }

    public static class Impl23 extends WindowImpl {
        public Impl23(@NonNull Window window, @Nullable View view) {
            super(window, view);
        }

        @Override
        public final void setLightNavigationBars(boolean light) {
            // Turning on clears window flag 67108864, adds window flag Integer.MIN_VALUE and sets
            // view bit 8192. Turning off only removes view bit 8192 and leaves the window flags as
            // they are.
            if (light) {
                clearFlags(67108864);
                this.window.addFlags(Integer.MIN_VALUE);
                setFlags(8192);
                return;
            }
            removeFlags(8192);
        }

        @Override
        public final boolean isLightNavigationBars() {
            // Reads back the same view bit 8192 that setLightNavigationBars writes.
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }
    }

    public static final class Impl26 extends Impl23 {
        public Impl26(@NonNull Window window, @Nullable View view) {
            super(window, view);
        }

        @Override
        public final void setLightStatusBars(boolean light) {
            // Same pattern as Impl23's navigation-bar setter, but with window flag 134217728 and
            // view bit 16.
            if (light) {
                clearFlags(134217728);
                this.window.addFlags(Integer.MIN_VALUE);
                setFlags(16);
                return;
            }
            removeFlags(16);
        }
    }

    public static final class Impl30 extends ControllerImpl {
        public final WindowInsetsController controller;
        /**
         * Null when built from a bare controller, which is why every use is guarded.
         */
        public Window window;

        public Impl30(@NonNull Window window) {
            // Window.getInsetsController exists only from API 30, matching the helper's version
            // check.
            this.controller = window.getInsetsController();
            this.window = window;
        }

        public Impl30(@NonNull WindowInsetsController windowInsetsController) {
            this.controller = windowInsetsController;
        }

        @Override
        public final void hide(int i) {
            this.controller.hide(i);
        }

        @Override
        public final void setBehavior() {
            this.controller.setSystemBarsBehavior(2);
        }

        @Override
        public final void setLightStatusBars(boolean light) {
            // When a window is known, mirrors the change onto decor-view bit 16, then calls
            // setSystemBarsAppearance(value, mask) with mask 16: value 16 sets the appearance bit
            // and value 0 clears it. -17 equals ~16.
            if (light) {
                Window currentWindow = this.window;
                if (currentWindow != null) {
                    View decorView = currentWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                }
                this.controller.setSystemBarsAppearance(16, 16);
                return;
            }
            Window currentWindow = this.window;
            if (currentWindow != null) {
                View decorView = currentWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
            }
            this.controller.setSystemBarsAppearance(0, 16);
        }

        @Override
        public final void setLightNavigationBars(boolean light) {
            // Same as setLightStatusBars, using view bit 8192 and appearance mask 8; -8193 equals
            // ~8192.
            if (light) {
                Window currentWindow = this.window;
                if (currentWindow != null) {
                    View decorView = currentWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                }
                this.controller.setSystemBarsAppearance(8, 8);
                return;
            }
            Window currentWindow = this.window;
            if (currentWindow != null) {
                View decorView = currentWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
            }
            this.controller.setSystemBarsAppearance(0, 8);
        }

        @Override
        public final boolean isLightNavigationBars() {
            // Reads only the controller's appearance, not the mirrored view bit.
            return (this.controller.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void show() {
            Window currentWindow = this.window;
            if (currentWindow != null && Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager) currentWindow.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
            }
            this.controller.show(8);
        }
    }
}
