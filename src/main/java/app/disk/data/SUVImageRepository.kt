/*
 * Holds the image event types and trims cached wave images through the provider's per-wave
 * repositories.
 */
package app.disk.data

import java.io.File

class SUVImageRepository(
  val factory: WaveImageProvider
) {
  sealed class ImageEvent {
    data class LoadingProgress(val wave: WaveType, val percent: Int) : ImageEvent()
    data class StartImageLoading(val wave: WaveType) : ImageEvent()
    data class Success(@JvmField val wave: WaveType, @JvmField val image: File) : ImageEvent()
    data class Error(val wave: WaveType, val error: Throwable) : ImageEvent()
  }

  suspend fun trimCache() {
    val waves = WaveType.values()
    // Covers wave indices 0 to 5 only, so WaveType needs at least six values or indexing throws.
    for (i in 0..5) {
      factory.getImage(waves[i]).deleteOldest(2)
    }
  }
}
