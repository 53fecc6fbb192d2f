/*
 * Shows the details of one daily poem, received as a navigation argument, and opens the full poem
 * in a verse pager when the full-text label is tapped. onCreateView inflates the binding, and
 * onViewCreated then wires the tap handler and fills the views from the same argument.
 * onDestroyView clears the binding, so the binding getter works only between those two callbacks.
 * The bottom navigation is hidden from attach to detach.
 */
package air.com.arsnetworks.poems.ui.daily.details

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails
import air.com.arsnetworks.poems.databinding.FragmentDailyPoemDetailsBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.ViewUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class DailyPoemDetailsFragment : BaseFragment() {

    private var _binding: FragmentDailyPoemDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private val args: DailyPoemDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyPoemDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setData(args.details)
    }

    private fun initUI() {
        binding.tvFullText.setOnClickListener {
            // The pager gets the poem id from the same argument that filled this screen, under the
            // key "poem_id".
            findNavController().navigate(
                R.id.action_daily_details_dest_to_verse_pager_dest, bundleOf(
                    "poem_id" to args.details.poemId
                )
            )
        }
    }

    private fun setData(details: DailyPoemDetails) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        // A font resource id saved under "font_daily"; if none was ever saved, rahovaran is used.
        val fontId = preferences.getInt("font_daily", R.font.rahovaran)
        binding.apply {
            tvDate.text = details.date
            tvPoet.text = details.poet
            // Joins category and poem title with a comma, so "A" and "B" become "A, B".
            tvCats.text = String.format("%s, %s", details.cat, details.poem)
            tvVerses.text = details.verses
            tvVerses.typeface = ResourcesCompat.getFont(requireContext(), fontId)
            // With a null image nothing is loaded, and the view keeps whatever its layout gives
            // it.
            details.image?.let {
                Glide.with(requireContext()).load(
                    ViewUtils.getImageFromDrawable(requireContext(), it.lowercase())
                )
                    .placeholder(R.drawable.group).apply(RequestOptions().circleCrop())
                    .into(ivPoet)
            }
        }
    }

    /**
     * Paired with onDetach, so the bottom navigation stays hidden for as long as this fragment is
     * attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

}
