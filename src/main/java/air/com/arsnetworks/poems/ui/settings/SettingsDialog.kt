/*
 * Shows the settings as a dialog whose body is a child preference fragment, with a close icon that
 * dismisses it. SettingsFragment loads root_preferences and attaches click handlers to three keys.
 * Two navigate to other destinations, and the language one opens a picker.
 */
package air.com.arsnetworks.poems.ui.settings

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.databinding.DialogSettingsBinding
import air.com.arsnetworks.poems.ui.base.BaseActivity
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeLanguageDialog
import air.com.arsnetworks.poems.utils.interfaces.SelectedItemListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import javax.inject.Inject

/**
 * The settings destination: a dialog holding the preference list.
 */
class SettingsDialog : DialogFragment() {

    private var _binding: DialogSettingsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; access outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        // replace rather than add, so when the dialog is recreated the restored child is swapped
        // out instead of a second one being stacked. The commit runs asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        _binding = null
    }

    /**
     * The preferences write the default SharedPreferences under the keys their readers use.
     */
    @AndroidEntryPoint(PreferenceFragmentCompat::class)
    class SettingsFragment : Hilt_SettingsDialog_SettingsFragment() {

        /**
         * Injected when the fragment attaches, before onCreatePreferences uses it.
         */
        @Inject
        lateinit var appPreference: AppPreference

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // A key missing from the XML makes its findPreference return null, and the ?. calls
            // then skip that handler.
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            // Leaving the dialog for a screen closes it; those screens open it again on Back.
            findPreference<Preference>("daily_notification")?.setOnPreferenceClickListener {
                findNavController().navigate(SettingsDialogDirections.actionSettingsDestToDailyNotification())
                // Returning true marks the click as handled.
                true
            }
            findPreference<Preference>("hidden_poets")?.setOnPreferenceClickListener {
                findNavController().navigate(SettingsDialogDirections.actionSettingsDestToHiddenPoets())
                true
            }
            findPreference<Preference>("language")?.setOnPreferenceClickListener {
                ChangeLanguageDialog(requireContext(), object : SelectedItemListener {
                    override fun onItemSelect(item: String) {
                        // The flag is stored before updateLocale runs. The host activity must be a
                        // BaseActivity or the cast throws, and item is used as the Locale's
                        // language.
                        appPreference.setConfigLanguage(true)
                        (requireActivity() as BaseActivity).updateLocale(Locale(item))
                    }
                }).show()
                true
            }
        }
    }
}
