package app.home4

import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeCompanyInformationBinding
import app.lorvarix.common.LocaleSettings

/**
 * The company-information footer of the home list. It takes the locale instead of the lifecycle
 * owner and listeners.
 */
class LocaleViewHolder(
    val binding: HomeCompanyInformationBinding,
    val locale: LocaleSettings
) : RecyclerView.ViewHolder(binding.root)
