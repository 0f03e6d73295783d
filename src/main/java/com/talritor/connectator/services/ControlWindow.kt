package com.talritor.connectator.services

import android.annotation.SuppressLint
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.GestureListAdapter
import app.dialog.GestureParamsDialog
import app.dialog.SaveGestureDialog
import app.store.GestureFlowStore
import com.hjq.shape.layout.ShapeLinearLayout
import com.talritor.connectator.R
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.bean.GestureParameterBean
import com.talritor.connectator.bean.LoginInfoBean
import com.talritor.connectator.bean.PointBean
import com.talritor.connectator.databinding.WidgetLayoutBinding
import com.talritor.connectator.databinding.WindowClickMenuBinding
import com.talritor.connectator.utils.ConvertUtil
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import event.DataRefreshEvent
import event.VipEvent
import helper.CustomViewStyler
import org.greenrobot.eventbus.EventBus

/**
 * A floating control over other apps, as the clicker's and the recorder's windows share it: the bar
 * styled and switched by the CustomControl settings, the flow's name, the add menu with a draggable
 * numbered point per touch, the gesture list with its editor, play, save, fold and close.
 * [stored] is true for a flow opened from the list (or once saved): ivSave then offers overwrite.
 */
abstract class ControlWindow(
    val service: AccessibilityClickService,
    var flow: GestureFlowBean,
    var stored: Boolean
) {
    abstract val root: View
    abstract val bar: ShapeLinearLayout
    abstract val nameView: TextView
    abstract val gestureLayout: View
    abstract val gestureRecyclerView: RecyclerView
    abstract val ivPlay: ImageView
    abstract val ivAdd: ImageView
    abstract val ivGesture: ImageView
    abstract val ivSave: ImageView
    abstract val ivRetract: ImageView
    abstract val ivClose: ImageView

    val adapter = GestureListAdapter()

    /** The point windows of each touch gesture: one, or a slide's start and end. */
    val points = LinkedHashMap<GestureBean, List<View>>()
    /** ivEye's switch: the points hidden or shown. */
    var pointsShown = true
        set(shown) {
            field = shown
            // Applies to existing point windows; showPoints reads the flag for new ones.
            points.values.flatten().forEach { it.visibility = if (shown) View.VISIBLE else View.GONE }
        }
    /**
     * Empty while unfolded; retract tells the two states apart by it.
     */
    private var folded = emptyList<View>()
    /** The service's context under the app's theme, which the dialogs' seek bars and shape views need. */
    private val dialogContext = ContextThemeWrapper(service, R.style.AppTheme)

    open fun show() {
        bar.shapeDrawableBuilder.setSolidColor(
            CustomViewStyler.toColor(SpUtils.getInt(SPKey.spCustomControlColor, SPKey.spCustomControlColorDefault))
        ).intoBackground()
        CustomViewStyler.setCornerRadius(bar, ConvertUtil.INSTANCE.dip2px(service,
            SpUtils.getInt(SPKey.spCustomControlSize, SPKey.spCustomControlSizeDefault).toFloat()))
        bar.background.alpha = CustomViewStyler.toAlpha(SpUtils.getInt(SPKey.spCustomControlAlpha, SPKey.spCustomControlAlphaDefault))
        hideBySetting(ivGesture, SPKey.spCustomControlIsFunction)
        hideBySetting(ivSave, SPKey.spCustomControlIsSave)
        hideBySetting(ivRetract, SPKey.spCustomControlIsRetract)

        gestureRecyclerView.layoutManager = LinearLayoutManager(service)
        gestureRecyclerView.adapter = adapter
        // position indexes flow.allFlow, since the list shown is a copy of it in the same order.
        adapter.addOnItemChildClickListener(R.id.iv_gesture_edit) { _, _, position -> editGesture(flow.allFlow[position]) }
        adapter.addOnItemChildClickListener(R.id.iv_gesture_delet) { _, _, position -> removeGesture(flow.allFlow[position]) }

        ivPlay.setOnClickListener { play() }
        ivAdd.setOnClickListener { showMenu() }
        ivGesture.setOnClickListener {
            gestureLayout.visibility = if (gestureLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        ivSave.setOnClickListener { save() }
        ivRetract.setOnClickListener { retract() }
        ivClose.setOnClickListener { service.closeWindows() }
        // Set on every show, taking the shared runner's callback from any earlier window.
        service.runner.onStateChanged = { running -> onRunChanged(running) }

        service.addWindow(root, service.overlayParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        flow.allFlow.forEach { showPoints(it) }
        refresh()
    }

    /** A switched-on spCustomControlIs* setting hides its icon. */
    fun hideBySetting(icon: View, key: String) {
        // With nothing stored the icon shows.
        icon.visibility = if (SpUtils.getBoolean(key, false)) View.GONE else View.VISIBLE
    }

    /** The name, the list and the points' numbers after a change. */
    open fun refresh() {
        nameView.text = flow.name
        // A copy, so a list edited in place is never handed back as the same object.
        adapter.submitList(ArrayList(flow.allFlow))
        // A point shows its gesture's place in the flow, e.g. 3 for the third; a slide's start and
        // end show the same number.
        points.forEach { (gesture, views) ->
            views.forEach { (it as TextView).text = (flow.allFlow.indexOf(gesture) + 1).toString() }
        }
    }

    /**
     * Stops the run while it runs; else starts it for a VIP whose v_t (ms) is still ahead, within the
     * free time a reward video unlocked (spKeyFreeCountVideo minutes from spKeyVideoLastTime), or on
     * a free use left (spKeyFreeCount), which a started run uses up. Otherwise nothing runs and
     * VipEvent asks MainActivity for VipDialog.
     */
    open fun play() {
        val runner = service.runner
        // A tap while running only stops the run.
        if (runner.isRunning) return runner.stop()
        val now = System.currentTimeMillis()
        val login = SpUtils.getParcelable<LoginInfoBean>(SPKey.spKeyLoginBean)
        // E.g. spKeyFreeCountVideo 30 gives runs until 1,800,000 ms after spKeyVideoLastTime.
        val videoEnd = SpUtils.getLong(SPKey.spKeyVideoLastTime) + SpUtils.getInt(SPKey.spKeyFreeCountVideo, 0) * 60000L
        val free = SpUtils.getInt(SPKey.spKeyFreeCount, 0)
        when {
            // && binds tighter than ||: an unexpired VIP or video time starts the run without
            // using a free run.
            login != null && login.isVIP && login.v_t > now || videoEnd > now -> runner.start(flow)
            // A free run is used only when start reports that the run began.
            free > 0 -> if (runner.start(flow)) SpUtils.put(SPKey.spKeyFreeCount, free - 1)
            else -> EventBus.getDefault().post(VipEvent("免费次数已用完"))
        }
    }

    /** While running, the points let the dispatched touches through to the app below. */
    open fun onRunChanged(running: Boolean) {
        ivPlay.isSelected = running
        touchThrough(running)
        // With the custom setting's "show gesture points while running" off, the points hide for the run.
        if (!SpUtils.getBoolean(SPKey.spGestureViewIsShow, true)) pointsShown = !running
    }

    /** These points let touches through to what lies below them, or take them again. */
    fun touchThrough(through: Boolean, views: List<View> = points.values.flatten()) {
        views.forEach {
            val params = it.layoutParams as WindowManager.LayoutParams
            // Only FLAG_NOT_TOUCHABLE changes; the other overlay flags stay.
            params.flags = if (through) params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            else params.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
            service.updateWindow(it, params)
        }
    }

    /** window_click_menu: its choices add a gesture of type 0..6; menuCancel adds nothing. */
    fun showMenu() {
        val menu = WindowClickMenuBinding.inflate(LayoutInflater.from(service))
        // Index is the type: 0 click ... 6 screenshot. Reordering this list makes the choices add
        // other types.
        listOf(menu.menuClick, menu.menuClickDouble, menu.menuClickLong, menu.menuSlide,
            menu.menuBlack, menu.menuNotifi, menu.menuShot).forEachIndexed { type, choice ->
            choice.setOnClickListener {
                // The menu closes before the gesture is added.
                service.removeWindow(menu.root)
                addGesture(newGesture(type))
            }
        }
        menu.menuCancel.setOnClickListener { service.removeWindow(menu.root) }
        service.addWindow(menu.root, service.overlayParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { gravity = Gravity.CENTER })
    }

    /**
     * A gesture of this type with the custom settings' interval and touch duration in their units
     * (a long press and a slide take SPKey's spClickLong and DURATION_SWIPE_DEFAULT); a touch gets a
     * point near the middle of the screen, a slide a start and an end above it.
     */
    fun newGesture(type: Int): GestureBean {
        val gesture = GestureBean(type,
            interval = SpUtils.getLong(SPKey.spGestureClickInterval, SPKey.spGestureClickIntervalDefault),
            clickUnit = SpUtils.getInt(SPKey.spUnitClickInterval, 0),
            duration = when (type) {
                2 -> SPKey.spClickLong
                3 -> SPKey.DURATION_SWIPE_DEFAULT
                else -> SpUtils.getLong(SPKey.spGestureTouchDuration, SPKey.spGestureTouchDurationDefault) *
                        GestureRunner.UNIT_MILLIS[SpUtils.getInt(SPKey.spUnitClickDuration, 0)]
            })
        // Types 4..6 act without a touch and get no points.
        if (type <= 3) {
            val metrics = service.resources.displayMetrics
            // Each new gesture starts half a point further down-right, repeating every five: with
            // 40 px points the second starts 20 px off, the sixth in the middle again.
            val shift = flow.allFlow.size % 5 * pointSize() / 2f
            val start = PointBean(metrics.widthPixels / 2f + shift, metrics.heightPixels / 2f + shift)
            gesture.points.add(start)
            // The end is a quarter screen height above the start, e.g. 600 px up on a 2400 px
            // screen.
            if (type == 3) gesture.points.add(PointBean(start.x, start.y - metrics.heightPixels / 4f))
        }
        return gesture
    }

    fun addGesture(gesture: GestureBean) {
        flow.allFlow.add(gesture)
        showPoints(gesture)
        refresh()
    }

    fun removeGesture(gesture: GestureBean) {
        flow.allFlow.remove(gesture)
        // Only touch gestures have point windows; for the others remove gives null and nothing is
        // removed.
        points.remove(gesture)?.forEach { service.removeWindow(it) }
        refresh()
    }

    fun pointSize() = ConvertUtil.INSTANCE.dip2px(service,
        SpUtils.getInt(SPKey.spCustomControlWidgetSize, SPKey.spCustomControlWidgetSizeDefault).toFloat())

    /** widget_layout windows over a touch gesture's first and (for a slide) last point, centred on them. */
    @SuppressLint("ClickableViewAccessibility")
    fun showPoints(gesture: GestureBean) {
        // Back, notification shade and screenshot get no windows.
        if (gesture.points.isEmpty()) return
        val size = pointSize()
        // For a one-point gesture first and last are the same object; distinct() leaves one window
        // for it.
        points[gesture] = listOf(gesture.points.first(), gesture.points.last()).distinct().map { point ->
            val view = WidgetLayoutBinding.inflate(LayoutInflater.from(service)).root
            val params = service.overlayParams(size, size)
            // Window offsets give the top-left corner, so half the size comes off: point (540,
            // 1200) at 60 px gives (510, 1170).
            params.x = (point.x - size / 2f).toInt()
            params.y = (point.y - size / 2f).toInt()
            view.layoutParams = params
            CustomViewStyler.setTextSize(arrayOf(view), size)
            view.visibility = if (pointsShown) View.VISIBLE else View.GONE
            var dx = 0f
            var dy = 0f
            view.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The gap between corner and finger, kept through the drag so the point does
                    // not jump under the finger.
                    dx = params.x - event.rawX
                    dy = params.y - event.rawY
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    params.x = (event.rawX + dx).toInt()
                    params.y = (event.rawY + dy).toInt()
                    // The gesture's point moves with the window, so the next run uses where it was
                    // dropped.
                    point.x = params.x + size / 2f
                    point.y = params.y + size / 2f
                    service.updateWindow(v, params)
                }
                // Every touch is consumed, so a point never passes a tap to the app below unless
                // touchThrough is on.
                true
            }
            service.addWindow(view, params)
            view
        }
    }

    /** GestureParamsDialog over the flow's gestures: result 6 keeps the edits, 3 deletes the gesture. */
    fun editGesture(gesture: GestureBean) {
        // The rows wrap the flow's own GestureBean objects, so the dialog's edits land in the
        // flow.
        GestureParamsDialog(dialogContext, gesture, ArrayList(flow.allFlow.map { GestureParameterBean(it) }))
            .setListener { edited, action -> if (action == 3) removeGesture(edited) else refresh() }
            .show()
    }

    /** SaveGestureDialog in overlay: result 0 adds a flow (the window goes on with it), 1 overwrites. */
    fun save() {
        // Overwrite is offered only for a flow already stored.
        val dialog = SaveGestureDialog(dialogContext, flow, if (stored) 1 else 0)
        if (stored) dialog.setGestureName(flow.name)
        dialog.setSaveListener(object : SaveGestureDialog.SaveListener {
            override fun onSaved(bean: GestureFlowBean, mode: Int) {
                if (mode == 0) {
                    bean.type = flow.type
                    // The gesture list is shared with the new bean, not copied.
                    bean.allFlow = flow.allFlow
                    GestureFlowStore.add(bean)
                    // The window goes on with the stored bean, so a later save overwrites it by
                    // its id.
                    flow = bean
                    stored = true
                } else {
                    GestureFlowStore.update(bean.id, bean)
                }
                refresh()
                EventBus.getDefault().post(DataRefreshEvent())
            }
        }).showDialog(true)
    }

    /** Folds the bar down to ivRetract, and back. */
    fun retract() {
        if (folded.isEmpty()) {
            // Only children visible now fold, so icons a setting hid stay hidden on unfolding.
            folded = (0 until bar.childCount).map { bar.getChildAt(it) }.filter { it != ivRetract && it.visibility == View.VISIBLE }
            folded.forEach { it.visibility = View.GONE }
        } else {
            folded.forEach { it.visibility = View.VISIBLE }
            folded = emptyList()
        }
    }
}
