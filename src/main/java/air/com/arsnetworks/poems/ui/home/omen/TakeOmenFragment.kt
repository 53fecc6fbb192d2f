package air.com.arsnetworks.poems.ui.home.omen

import air.com.arsnetworks.poems.databinding.FragmentTakeOmenBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen before the omen: the user makes an intention, then the button shows the omen. The
 * toolbar and bottom navigation stay hidden through the omen and come back when this screen goes.
 */
@AndroidEntryPoint(BaseFragment::class)
class TakeOmenFragment : Hilt_TakeOmenFragment() {
    private var _binding: FragmentTakeOmenBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTakeOmenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTakeOmen.setOnClickListener {
            findNavController().navigate(TakeOmenFragmentDirections.actionTakeOmenToOmen())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideToolbar()
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showToolbar()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
