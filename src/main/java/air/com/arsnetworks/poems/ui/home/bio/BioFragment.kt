/*
 * Shows one poet's biography. The poet id from the navigation arguments goes to an assisted view
 * model, and its poet LiveData is observed once the view exists and written into the binding.
 * Stored fields pass through DataUtils.decodeData before display, and the decoded link is kept so
 * the wiki text can open it later. The bottom navigation is hidden while the fragment is attached
 * and shown again on detach.
 */
package air.com.arsnetworks.poems.ui.home.bio

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentBioBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.ViewUtils.assistedViewModel
import air.com.arsnetworks.poems.utils.interfaces.BioViewModelFactory
import air.com.arsnetworks.poems.utils.openUrl
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BioFragment : Hilt_BioFragment() {
    private var _binding: FragmentBioBinding? = null

    @Inject
    lateinit var bioViewModelFactory: BioViewModelFactory

    /**
     * Stays null until the first poet arrives, so tapping the wiki text before then does nothing.
     */
    private var wikiUrl: String? = null
    private val args by navArgs<BioFragmentArgs>()
    /**
     * The factory receives args.poetId, so creating the view model needs the navigation arguments
     * to be present.
     */
    private val viewModel by assistedViewModel { bioViewModelFactory.create(args.poetId) }
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    private fun initUI() {
        binding.tvWiki.setOnClickListener { wikiUrl?.let { url -> context?.openUrl(url) } }
    }

    private fun loadData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before
        // binding would throw.
        viewModel.poet.observe(viewLifecycleOwner) {
            val locale = Locale.getDefault().language
            // Only a Persian default language shows the decoded name; every other language shows
            // poetName as stored.
            binding.tvPoet.text = if (locale == "fa") {
                DataUtils.decodeData(it.name)
            } else it.poetName
            binding.incBirth.setInfo(DataUtils.decodeData(it.birth))
            binding.incBirthLoc.setInfo(DataUtils.decodeData(it.birthLocation))
            binding.incDeath.setInfo(DataUtils.decodeData(it.death))
            binding.incDeathLoc.setInfo(DataUtils.decodeData(it.deathLocation))
            wikiUrl = DataUtils.decodeData(it.url)
            binding.tvBio.text = DataUtils.decodeData(it.bio)
            // The image is looked up as a drawable named by the lowercased poetName; with no name,
            // no image is loaded.
            it.poetName?.let { name ->
                Glide.with(requireContext())
                    .load(ViewUtils.getImageFromDrawable(requireContext(), name.lowercase()))
                    .placeholder(R.drawable.group).apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }
    }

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
        // Clearing the reference lets the old view hierarchy be released while the fragment
        // instance itself lives on.
        _binding = null
    }
}
