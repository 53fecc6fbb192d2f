/*
 * Shows one omen, a verse and its interpretation, as published by OmenViewModel, and lets the user
 * draw a new one, share both texts or leave the screen. The view model fetches an omen as soon as
 * it is created, so the observer in loadData fills the two text views without any request from the
 * fragment. The binding exists only between onCreateView and onDestroyView, and every click
 * handler and observer reads it inside that window.
 */
package air.com.arsnetworks.poems.ui.home.omen

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentOmenBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.shareExternalText
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OmenFragment : Hilt_OmenFragment() {
    private val viewModel : OmenViewModel by viewModels()
    private var _binding: FragmentOmenBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOmenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        loadData()
    }

    private fun initUI() {
        with(binding) {
            btnNewOmen.setOnClickListener { viewModel.takeOmen() }
            ivShare.setOnClickListener { shareOmen(tvOmen.text.toString(), tvResult.text.toString()) }
            // Passing true pops the take_omen destination itself as well as anything above it.
            ivClose.setOnClickListener { findNavController().popBackStack(R.id.take_omen, true) }
        }
    }

    private fun loadData() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed and never reach a
        // cleared binding.
        viewModel.omens.observe(viewLifecycleOwner) {
            binding.tvOmen.text = it.first
            binding.tvResult.text = it.second
        }
    }

    private fun shareOmen(verse: String, result: String){
        // For verse "A\nB" and result "C" this gives "A\nB\nC\n\n".
        val data = "$verse\n$result\n\n"
        val postTitle = getString(R.string.omen_result)
        val shareTitle = getString(R.string.share_omen)
        // When the fragment is detached, context is null and nothing is shared.
        context?.shareExternalText(data, postTitle, shareTitle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideToolbar()
        hideBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        _binding = null
    }
}
