/*
 * Groups a title, subtitle, audio, options and button text to render; every field may be null and
 * defaults to null.
 */
package com.welrotix.saathi.data.models.response.signIn

import com.welrotix.saathi.data.models.others.AudioData
import java.io.Serializable

data class RenderInfo(
    val title: String? = null,
    val audio: AudioData? = null,
    val subtitle: String? = null,
    val options: List<OptionInfo>? = null,
    val buttonText: String? = null,
) : Serializable
