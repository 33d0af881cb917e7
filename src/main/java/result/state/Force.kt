/*
 * ResultState case named Force, holding the related UpdateStateInformation.
 */
package result.state

import com.lorvarix.library.data.core.update.UpdateStateInformation

data class Force(val information: UpdateStateInformation): ResultState()
