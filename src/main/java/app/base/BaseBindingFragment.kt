/*
 * Base for data-bound fragments: the view is inflated from getLayoutId into binding, and once the
 * view exists the subclass hooks run in the order initViews, initData, initListeners.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB

    var logTag = "BaseFragment"

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        initListeners()
    }

    abstract fun getLayoutId(): Int

    open fun initViews() {}

    open fun initListeners() {}

    open fun initData() {}

}
