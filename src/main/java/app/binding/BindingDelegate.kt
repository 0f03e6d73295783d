package app.binding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding class that the activity's generic superclass names (BaseBindingActivity<VB>)
 * through its static inflate(LayoutInflater), and sets its root as the content view.
 */
class BindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private var inflated: VB? = null

    override val binding: VB
        get() = checkNotNull(inflated) { "setContentViewWithBinding() has not run yet" }

    override fun Activity.setContentViewWithBinding() {
        val vb: VB = inflateBindingWithGeneric(this, layoutInflater)
        inflated = vb
        setContentView(vb.root)
    }

    companion object {
        /** Walks up from owner's class to the first generic superclass whose type argument is a ViewBinding class. */
        @JvmStatic
        fun <VB : ViewBinding> inflateBindingWithGeneric(owner: Any, inflater: LayoutInflater): VB {
            // Starts at the runtime class, so a subclass with no type argument of its own is
            // served by its parent's.
            var cls: Class<*>? = owner.javaClass
            while (cls != null) {
                val type = cls.genericSuperclass
                if (type is ParameterizedType) {
                    for (arg in type.actualTypeArguments) {
                        // Only a Class argument counts; a type variable, from a subclass still
                        // generic in VB, is skipped and the walk goes up.
                        if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                            // Generated bindings have a static inflate(LayoutInflater), hence the
                            // null receiver.
                            @Suppress("UNCHECKED_CAST")
                            return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                        }
                    }
                }
                cls = cls.superclass
            }
            // Reached when no superclass up to Object names a ViewBinding.
            throw IllegalArgumentException(owner.javaClass.name + " names no ViewBinding class")
        }
    }
}
