/*
 * Binds the views of the activity_custom_control layout to typed fields so callers can reach them
 * without repeated lookups. The inflate methods inflate that layout and hand its root to bind.
 * bind walks a fixed sequence of IDs and casts each match to its expected widget type, and for the
 * two included sub-layouts it delegates to TitleLayoutBinding and WindowLargeLayoutBinding. The
 * private constructor is called only when every lookup succeeds; the first absent ID stops the
 * walk and is reported by resource name in a NullPointerException. All fields are final, so a
 * binding instance stays tied to the view tree it was built from.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

/**
 * Each public field references a view inside the tree held by rootView; the binding creates none
 * of these views itself and only records the ones the inflated layout produced.
 */
public final class ActivityCustomControlBinding implements ViewBinding {
    /**
     * customViewGroup is the first view bind looks up, so a layout lacking it is reported under
     * custom_view_group before anything else is checked.
     */
    public final ShapeConstraintLayout customViewGroup;
    public final FrameLayout frameLayout;
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout; bind gets this value by casting the view it is given.
     */
    private final LinearLayout rootView;
    public final ShapeTextView lineView;
    public final LinearLayout llControlEye;
    public final LinearLayout llControlFunction;
    /**
     * llControlOption and llControlStyle are ShapeLinearLayout while the other ll fields are plain
     * LinearLayout; the casts in bind enforce the same types.
     */
    public final ShapeLinearLayout llControlOption;
    public final LinearLayout llControlReduce;
    public final LinearLayout llControlRetract;
    public final LinearLayout llControlSave;
    public final ShapeLinearLayout llControlStyle;
    /**
     * bind looks up the four seek bars in the order color, key, size, transparent, and the
     * constructor's parameter list repeats that order.
     */
    public final AppCompatSeekBar seekBarColor;
    public final AppCompatSeekBar seekBarKey;
    public final AppCompatSeekBar seekBarSize;
    public final AppCompatSeekBar seekBarTransparent;

    /**
     * Cast from the tab_layout lookup to the Material TabLayout; a view of any other class under
     * that ID makes bind throw ClassCastException.
     */
    public final TabLayout tabLayout;

    /**
     * A nested binding rather than a view: bind finds the title_view root and passes it to
     * TitleLayoutBinding.bind, so the title's children are reached through this object.
     */
    public final TitleLayoutBinding titleView;

    /**
     * The tvCustom fields run 1, 2, 4, 5, 6, and bind looks up exactly these five IDs; adding
     * another would take both a lookup in bind and a new constructor parameter in the matching
     * position.
     */
    public final TextView tvCustom1;

    public final TextView tvCustom2;

    public final TextView tvCustom4;

    public final TextView tvCustom5;

    public final TextView tvCustom6;

    public final TextView tvCustomSwipe1;

    public final TextView tvCustomSwipe2;

    public final TextView tvFormsBig;

    public final ShapeTextView tvFormsColor;

    public final TextView tvFormsColorSmall;

    public final ShapeTextView tvFormsSign;

    public final TextView tvFormsSizeSmall;

    public final ShapeTextView tvFormsTransparent;

    public final TextView tvFormsTransparentSmall;

    /**
     * Holds the ImageView found under tv_key_sign; unlike the neighbouring tv fields it is typed
     * ImageView, so TextView methods are not available on it.
     */
    public final ImageView tvKeySign;

    public final TextView tvKeySizeSmall;

    /**
     * Built the same way as titleView, from the view found under windowLarge; this is the last
     * lookup bind performs.
     */
    public final WindowLargeLayoutBinding windowLarge;

    /**
     * Takes every view positionally, so the argument order in bind must line up with this
     * parameter list one for one. Swapping two parameters of the same type, such as two TextViews,
     * still compiles but binds the wrong view to a field. Being private, instances come only from
     * bind.
     */
    private ActivityCustomControlBinding(LinearLayout linearLayout, ShapeConstraintLayout shapeConstraintLayout, FrameLayout frameLayout, ShapeTextView shapeTextView, LinearLayout linearLayout2, LinearLayout linearLayout3, ShapeLinearLayout shapeLinearLayout, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, ShapeLinearLayout shapeLinearLayout2, AppCompatSeekBar appCompatSeekBar, AppCompatSeekBar appCompatSeekBar2, AppCompatSeekBar appCompatSeekBar3, AppCompatSeekBar appCompatSeekBar4, TabLayout tabLayout,
     TitleLayoutBinding titleLayoutBinding,
     TextView textView,
     TextView textView2,
     TextView textView3,
     TextView textView4,
     TextView textView5,
     TextView textView6,
     TextView textView7,
     TextView textView8,
     ShapeTextView shapeTextView2,
     TextView textView9,
     ShapeTextView shapeTextView3,
     TextView textView10,
     ShapeTextView shapeTextView4,
     TextView textView11,
     ImageView imageView,
     TextView textView12,
     WindowLargeLayoutBinding windowLargeLayoutBinding) {
        // The first parameter is the root, not a child, which is why bind passes the cast input
        // view first.
        this.rootView = linearLayout;
        this.customViewGroup = shapeConstraintLayout;
        this.frameLayout = frameLayout;
        this.lineView = shapeTextView;
        this.llControlEye = linearLayout2;
        this.llControlFunction = linearLayout3;
        this.llControlOption = shapeLinearLayout;
        this.llControlReduce = linearLayout4;
        this.llControlRetract = linearLayout5;
        this.llControlSave = linearLayout6;
        this.llControlStyle = shapeLinearLayout2;
        this.seekBarColor = appCompatSeekBar;
        this.seekBarKey = appCompatSeekBar2;
        this.seekBarSize = appCompatSeekBar3;
        this.seekBarTransparent = appCompatSeekBar4;
        this.tabLayout = tabLayout;
        this.titleView = titleLayoutBinding;
        this.tvCustom1 = textView;
        this.tvCustom2 = textView2;
        // The third TextView parameter lands in tvCustom4, matching bind, which passes the
        // tv_custom_4 lookup third after tv_custom_1 and tv_custom_2.
        this.tvCustom4 = textView3;
        this.tvCustom5 = textView4;
        this.tvCustom6 = textView5;
        this.tvCustomSwipe1 = textView6;
        this.tvCustomSwipe2 = textView7;
        // tvFormsBig receives textView8, the eighth TextView parameter, which follows the two
        // swipe labels.
        this.tvFormsBig = textView8;
        this.tvFormsColor = shapeTextView2;
        this.tvFormsColorSmall = textView9;
        this.tvFormsSign = shapeTextView3;
        this.tvFormsSizeSmall = textView10;
        this.tvFormsTransparent = shapeTextView4;
        this.tvFormsTransparentSmall = textView11;
        this.tvKeySign = imageView;
        this.tvKeySizeSmall = textView12;
        // Assigned last, matching its place as the final constructor parameter and the final
        // lookup in bind.
        this.windowLarge = windowLargeLayoutBinding;
    }

    /**
     * Looks up each required child of view in a fixed order, nesting one if per lookup so that a
     * later lookup runs only when all earlier ones found something. Before each lookup, missingId
     * is set to the ID about to be searched. Whichever lookup first returns null therefore leaves
     * its own ID there when control falls out of the nested ifs to the throw at the end. For
     * example, if custom_view_group and frameLayout are found but line_view is not, missingId
     * holds R.id.line_view and the exception names that resource.
     */
    public static ActivityCustomControlBinding bind(View view) {
        // Assigned only on the success path, just before the constructor call.
        WindowLargeLayoutBinding windowLargeBinding;
        // Set before the first lookup so that a failure there already has the right ID to report.
        int missingId = R.id.custom_view_group;
        // findChildViewById searches below view and returns null when no descendant has the ID. A
        // match of a different widget type makes this cast throw ClassCastException instead of
        // reaching the missing-ID report.
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.custom_view_group);
        if (shapeConstraintLayout != null) {
            // missingId moves on only after the previous check passed, so it always points at the
            // lookup about to run, never at one already satisfied.
            missingId = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout);
            if (frameLayout != null) {
                missingId = R.id.line_view;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.line_view);
                if (shapeTextView != null) {
                    missingId = R.id.ll_control_eye;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_control_eye);
                    if (linearLayout != null) {
                        missingId = R.id.ll_control_function;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_control_function);
                        if (linearLayout2 != null) {
                            missingId = R.id.ll_control_option;
                            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_control_option);
                            if (shapeLinearLayout != null) {
                                missingId = R.id.ll_control_reduce;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_control_reduce);
                                if (linearLayout3 != null) {
                                    missingId = R.id.ll_control_retract;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_control_retract);
                                    if (linearLayout4 != null) {
                                        missingId = R.id.ll_control_save;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_control_save);
                                        if (linearLayout5 != null) {
                                            missingId = R.id.ll_control_style;
                                            ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_control_style);
                                            if (shapeLinearLayout2 != null) {
                                                // The seek bar lookups follow the same pattern; each
                                                // is cast to AppCompatSeekBar, so a view under these
                                                // IDs that is not an AppCompatSeekBar fails the
                                                // cast.
                                                missingId = R.id.seekBar_color;
                                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBar_color);
                                                if (appCompatSeekBar != null) {
                                                    missingId = R.id.seekBar_key;
                                                    AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBar_key);
                                                    if (appCompatSeekBar2 != null) {
                                                        missingId = R.id.seekBar_size;
                                                        AppCompatSeekBar appCompatSeekBar3 = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBar_size);
                                                        if (appCompatSeekBar3 != null) {
                                                            missingId = R.id.seekBar_transparent;
                                                            AppCompatSeekBar appCompatSeekBar4 = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBar_transparent);
                                                            if (appCompatSeekBar4 != null) {
                                                                // tab_layout is the last plain view before the
                                                                // included title layout, where the pattern changes
                                                                // to build a nested binding.
                                                                missingId = R.id.tab_layout;
                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                                                                if (tabLayout != null) {
                                                                    missingId = R.id.title_view;
                                                                    // Fetched as an untyped View because it is only the
                                                                    // root of an included layout; its own children are
                                                                    // resolved by TitleLayoutBinding.bind.
                                                                    View titleViewRoot = ViewBindings.findChildViewById(view, R.id.title_view);
                                                                    // An absent title_view root is reported like any
                                                                    // other absent view, since missingId was set to
                                                                    // R.id.title_view first.
                                                                    if (titleViewRoot != null) {
                                                                        // Runs before missingId moves on, so any exception
                                                                        // thrown inside TitleLayoutBinding.bind propagates
                                                                        // out of this method as that class raised it, not
                                                                        // through the report at the end.
                                                                        TitleLayoutBinding titleBinding = TitleLayoutBinding.bind(titleViewRoot);
                                                                        missingId = R.id.tv_custom_1;
                                                                        // Local names are offset by one from the
                                                                        // constructor's parameter names: textView2 here
                                                                        // feeds the parameter textView. Only the position in
                                                                        // the final call decides which field it fills.
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_custom_1);
                                                                        if (textView2 != null) {
                                                                            missingId = R.id.tv_custom_2;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_custom_2);
                                                                            if (textView3 != null) {
                                                                                missingId = R.id.tv_custom_4;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_custom_4);
                                                                                if (textView4 != null) {
                                                                                    missingId = R.id.tv_custom_5;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_custom_5);
                                                                                    if (textView5 != null) {
                                                                                        missingId = R.id.tv_custom_6;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_custom_6);
                                                                                        if (textView6 != null) {
                                                                                            missingId = R.id.tv_custom_swipe_1;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_custom_swipe_1);
                                                                                            if (textView7 != null) {
                                                                                                missingId = R.id.tv_custom_swipe_2;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_custom_swipe_2);
                                                                                                if (textView8 != null) {
                                                                                                    missingId = R.id.tv_forms_big;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forms_big);
                                                                                                    if (textView9 != null) {
                                                                                                        missingId = R.id.tv_forms_color;
                                                                                                        // tv_forms_color, tv_forms_sign and
                                                                                                        // tv_forms_transparent are cast to ShapeTextView
                                                                                                        // while their small companions are plain TextView,
                                                                                                        // and the constructor parameter types follow that
                                                                                                        // split.
                                                                                                        ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_forms_color);
                                                                                                        if (shapeTextView2 != null) {
                                                                                                            missingId = R.id.tv_forms_color_small;
                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forms_color_small);
                                                                                                            if (textView10 != null) {
                                                                                                                missingId = R.id.tv_forms_sign;
                                                                                                                ShapeTextView shapeTextView3 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_forms_sign);
                                                                                                                if (shapeTextView3 != null) {
                                                                                                                    missingId = R.id.tv_forms_size_small;
                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forms_size_small);
                                                                                                                    if (textView11 != null) {
                                                                                                                        missingId = R.id.tv_forms_transparent;
                                                                                                                        ShapeTextView shapeTextView4 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_forms_transparent);
                                                                                                                        if (shapeTextView4 != null) {
                                                                                                                            missingId = R.id.tv_forms_transparent_small;
                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forms_transparent_small);
                                                                                                                            if (textView12 != null) {
                                                                                                                                missingId = R.id.tv_key_sign;
                                                                                                                                // Cast to ImageView; this is the only ImageView in
                                                                                                                                // the binding.
                                                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_key_sign);
                                                                                                                                if (imageView != null) {
                                                                                                                                    missingId = R.id.tv_key_size_small;
                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_key_size_small);
                                                                                                                                    // The last plain lookup; only the windowLarge
                                                                                                                                    // include remains.
                                                                                                                                    if (textView13 != null) {
                                                                                                                                        missingId = R.id.windowLarge;
                                                                                                                                        // Like title_view, this ID marks an included layout
                                                                                                                                        // root that is handed to its own binding class.
                                                                                                                                        View windowLargeRoot = ViewBindings.findChildViewById(view, R.id.windowLarge);
                                                                                                                                        // As with title_view, an absent include root is
                                                                                                                                        // reported through missingId, and a present one is
                                                                                                                                        // bound immediately.
                                                                                                                                        if (windowLargeRoot != null) {
                                                                                                                                            windowLargeBinding = WindowLargeLayoutBinding.bind(windowLargeRoot);
                                                                                                                                            // Reached only when every lookup above returned a
                                                                                                                                            // view. The input view is cast to LinearLayout for
                                                                                                                                            // the root, so bind throws ClassCastException if
                                                                                                                                            // given a view of another type, even when all
                                                                                                                                            // children were found.
                                                                                                                                            return new ActivityCustomControlBinding((LinearLayout)view,
                                                                                                                                                    shapeConstraintLayout,
                                                                                                                                             frameLayout,
                                                                                                                                             shapeTextView,
                                                                                                                                             linearLayout,
                                                                                                                                             linearLayout2,
                                                                                                                                             shapeLinearLayout,
                                                                                                                                             linearLayout3,
                                                                                                                                             linearLayout4,
                                                                                                                                             linearLayout5,
                                                                                                                                             shapeLinearLayout2,
                                                                                                                                             appCompatSeekBar,
                                                                                                                                             appCompatSeekBar2,
                                                                                                                                             appCompatSeekBar3,
                                                                                                                                             appCompatSeekBar4,
                                                                                                                                             tabLayout,
                                                                                                                                             titleBinding,
                                                                                                                                             textView2,
                                                                                                                                             textView3,
                                                                                                                                             textView4,
                                                                                                                                             textView5,
                                                                                                                                             textView6,
                                                                                                                                             textView7,
                                                                                                                                             textView8,
                                                                                                                                             textView9,
                                                                                                                                             shapeTextView2,
                                                                                                                                             textView10,
                                                                                                                                             shapeTextView3,
                                                                                                                                             textView11,
                                                                                                                                             shapeTextView4,
                                                                                                                                             textView12,
                                                                                                                                             imageView,
                                                                                                                                             textView13,
                                                                                                                                             windowLargeBinding);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric ID in
        // missingId into its full package:type/entry name, so the message identifies the layout
        // entry rather than a bare number.
        String resourceName = view.getResources().getResourceName(missingId);
        // The exception type is NullPointerException, so callers catching by type must catch that
        // rather than a resource or inflation exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent and without attaching, so layout parameters that depend on a
     * parent are not resolved for the root.
     */
    public static ActivityCustomControlBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent together with attachToParent false, so addView is never called on
        // the null parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrower than the ViewBinding
     * interface requires.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is passed to the inflater only so it can generate layout parameters for the root;
     * attaching is done separately below. When attachToParent is true, viewGroup must not be null,
     * because addView is called on it.
     */
    public static ActivityCustomControlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout root itself,
        // not the parent, which is the view bind needs.
        View inflate = layoutInflater.inflate(R.layout.activity_custom_control, viewGroup, false);
        if (attachToParent) {
            // The root is added to the parent before binding, so if bind then throws, the view
            // stays attached to viewGroup.
            viewGroup.addView(inflate);
        }
        // Any absent child surfaces here as the NullPointerException from bind.
        return bind(inflate);
    }
}
