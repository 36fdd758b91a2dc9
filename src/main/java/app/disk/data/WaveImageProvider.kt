package app.disk.data

import android.content.Context
import androidx.collection.ArrayMap
import app.file.FileLoader
import app.file.FileRemoteRepository
import java.io.File

// Cache for all SUV images.
class WaveImageProvider(
  appContext: Context,
  private val baseDirectory: File,
  private val downloadFile: FileLoader
) {
  private val context = appContext.applicationContext
  private val imageCache = ArrayMap<WaveType, FileRemoteRepository>()

  /**
   * Synchronized because ArrayMap is not thread-safe; each wave gets one repository, created on
   * first request.
   */
  @Synchronized
  fun getImage(wave: WaveType): FileRemoteRepository {
    return imageCache.getOrPut(wave) {
      FileRemoteRepository(
        context,
        File(baseDirectory, wave.name.substring(1)).path, // directory name is the wave name without its first character
        downloadFile
      )
    }
  }
}
