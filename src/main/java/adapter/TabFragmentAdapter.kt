/*
 * Keeps a ViewPager2's pages in lists filled by the add methods: fragments and titles grow
 * together, so a title sits at its fragment's index, while tabIds gets an entry only from
 * addFragmentWithId.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String?>()
    val tabIds = ArrayList<Int>()

    fun addFragment(
        fragment: Fragment,
        title: String?
    ) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun addFragmentWithId(
        fragment: Fragment,
        title: String?,
        tabId: Int
    ) {
        fragments.add(fragment)
        titles.add(title)
        tabIds.add(tabId)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance at that index instead of building a new fragment, so each
        // page keeps the object that was added.
        return fragments[position]
    }
}
