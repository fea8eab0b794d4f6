/*
 * Records microphone audio into timestamped files under the app's external files directory and
 * lists those files in a two-column grid, where tapping a row plays it. Button i starts a
 * recording once permissions are granted, and while recording it toggles pause; j stops and keeps
 * the file, and b stops and deletes it. A main-thread Handler reposts a one-second Runnable that
 * counts elapsedSeconds. Every start, stop and discard path sets recorder, recording, paused and
 * outputFile together. onInitView must run first so the adapter exists before loadRecordings
 * notifies it.
 */
package com.zenreria.zdzq.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenreria.zdzq.ad.AdFragment
import com.zenreria.zdzq.databinding.FragmentTab4Binding
import com.vqhcvp.pndpclilu.ckljiel.R

import utils.PermissionRequester

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Tab4Fragment : AdFragment<FragmentTab4Binding>() {
    /**
     * Non-null only between a successful start and the next stop or discard; the catch in
     * startRecording also clears it.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Holds the one live MediaPlayer; it becomes null on completion or release, which is how
     * playFile tells whether one is still active.
     */
    private var player: MediaPlayer? = null
    private var recording = false
    private var paused = false
    /**
     * Reset to 0 only when a recording starts, so pausing and resuming keeps counting from the
     * same value.
     */
    private var elapsedSeconds = 0
    private var outputFile: File? = null
    private lateinit var recordingAdapter: RecordingAdapter
    private val handler = Handler(Looper.getMainLooper())
    private val recordings = ArrayList<RecordingItem>()
    private var selectedPosition = -1

    private val timerRunnable = object : Runnable {
        override fun run() {
            // Incremented before formatting, so the first tick shows 00:01; for example, 75 s
            // gives 01:15. Minutes are not capped, so 6000 s shows 100:00.
            ++elapsedSeconds
            val min = elapsedSeconds / 60
            val sec = elapsedSeconds % 60
            binding.m.text = String.format("%02d:%02d", min, sec)
            // Reposting itself keeps the chain going until a removeCallbacks(timerRunnable) call
            // ends it.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * On API levels below N, MediaRecorder has no pause or resume, so both branches are skipped
     * and a tap during recording changes nothing.
     */
    private fun togglePause() {
        if (paused) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recorder?.resume()
                paused = false
                binding.i.setImageResource(R.mipmap.tab4_pause)
                // The resumed timer waits a full second again, so the fraction of a second elapsed
                // before the pause is not counted.
                startTimer()
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recorder?.pause()
                paused = true
                binding.i.setImageResource(R.mipmap.tab4_play)
                handler.removeCallbacks(timerRunnable)
            }
        }
    }

    private fun playFile(path: String) {
        try {
            // Only a player that is still playing is stopped here; one that finished has already
            // released itself and cleared the field in its completion listener.
            if (player?.isPlaying == true) {
                player?.stop()
                player?.release()
                player = null
            }
            // prepare() is synchronous and blocks the main thread while the file opens; any
            // failure lands in the catch and shows the exception message in a toast.
            player = MediaPlayer().apply {
                setDataSource(path)
                prepare()
                start()
                setOnCompletionListener {
                    it.release()
                    player = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "播放失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupClickListeners() {
        binding.i.setOnClickListener {
            if (recording) {
                togglePause()
            } else {
                // The callback starts recording, then sets the controls from the recording flag,
                // so a start that failed hides j and b again.
                PermissionRequester.request(
                    mActivity,
                    "请求录音和存储权限:进行录音和保存录音文件",
                    {
                        startRecording()
                        setRecordingControls(recording)
                    },
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
        // j and b act only while recording; at any other time their taps are ignored.
        binding.j.setOnClickListener {
            if (recording) {
                stopRecording()
                setRecordingControls(false)
            }
        }
        binding.b.setOnClickListener {
            if (recording) {
                discardRecording()
                setRecordingControls(false)
            }
        }
    }

    private fun setupRecyclerView() {
        // Tap callbacks receive the adapter position and index the shared recordings list; items
        // without a path are skipped.
        recordingAdapter = RecordingAdapter(recordings) { position ->
            if (recordings[position].filePath.isNotEmpty()) {
                playFile(recordings[position].filePath)
            }
        }
        binding.h.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.h.adapter = recordingAdapter
        // Every side of every cell gets the same dp_8 margin, so neighbouring cells sit two
        // margins apart while the grid edges get one.
        binding.h.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val margin = resources.getDimensionPixelSize(R.dimen.dp_8)
                outRect.left = margin
                outRect.right = margin
                outRect.top = margin
                outRect.bottom = margin

            }
        })
    }

    private fun startRecording() {
        // Only RECORD_AUDIO is checked; the file goes to the app-specific external directory.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(requireContext(), "需要录音权限", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val dir =
                File(requireContext().getExternalFilesDir(null), "recordings")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // The timestamp has second resolution, so two starts within the same second target the
            // same file name.
            val timestamp = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault()
            ).format(Date())
            outputFile = File(dir, "$timestamp.mp3")
            // From API S the Context constructor is used; older levels use the no-argument one.
            val newRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(requireContext())
            } else {
                MediaRecorder()
            }
            // Assigned before configuring so the catch can release a recorder whose prepare or
            // start threw.
            recorder = newRecorder
            // MediaRecorder requires this order: source, format, encoder, output, prepare, start.
            // Reordering the calls makes them throw IllegalStateException.
            newRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(outputFile?.absolutePath)
                prepare()
                start()
            }
            // The flags are set only after start() has succeeded.
            recording = true
            paused = false
            elapsedSeconds = 0
            binding.i.setImageResource(R.mipmap.tab4_pause)
            startTimer()
            // 录音开始后设置控制按钮可见
            setRecordingControls(true)
        } catch (e: Exception) {
            e.printStackTrace()
            recorder?.release()
            recorder = null
            Toast.makeText(
                requireContext(), "录音失败: ${e.message}", Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun startTimer() {
        // The first tick comes one second later. A second post while one is pending would run two
        // chains, so every caller reaches this only after callbacks were removed or never posted.
        handler.postDelayed(timerRunnable, 1000)
    }

    /**
     * Also called from onRelease and onDestroy, where recorder may already be null. In that case
     * apply is skipped, the state is reset and the list is reloaded. Exceptions are printed and
     * swallowed.
     */
    private fun stopRecording() {
        try {
            // stop() throws when nothing was recorded yet; the recorder is released all the same.
            recorder?.apply {
                try { stop() } catch (e: RuntimeException) { e.printStackTrace() }
                release()
            }
            recorder = null
            recording = false
            paused = false
            handler.removeCallbacks(timerRunnable)
            binding.i.setImageResource(R.mipmap.tab4_play)
            binding.m.text = "00:00"
            setRecordingControls(false)
            // Reloads from disk so the file just finished shows up in the grid.
            loadRecordings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true shows j and b beside the record button, which then pauses and resumes; false hides them
     * and resets the timer text.
     */
    private fun setRecordingControls(show: Boolean) {
        // The true branch leaves i and m untouched.
        if (show) {
            binding.j.visibility = View.VISIBLE
            binding.b.visibility = View.VISIBLE
        } else {
            binding.i.visibility = View.VISIBLE
            binding.j.visibility = View.GONE
            binding.b.visibility = View.GONE
            binding.m.text = "00:00"
        }
    }

    /**
     * Mirrors stopRecording but deletes outputFile afterwards and does not reload the list.
     */
    private fun discardRecording() {
        try {
            recorder?.apply {
                try { stop() } catch (e: RuntimeException) { e.printStackTrace() }
                release()
            }
            recorder = null
            // outputFile still points at the last path after a stop; only a new start replaces it.
            outputFile?.let { file ->
                if (file.exists()) file.delete()
            }
            recording = false
            paused = false
            handler.removeCallbacks(timerRunnable)
            binding.i.setImageResource(R.mipmap.tab4_play)
            binding.m.text = "00:00"
            setRecordingControls(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each file is opened with a throwaway MediaPlayer that is released on both paths. The
     * milliseconds are integer-divided, so 125 900 ms becomes 125 s and shows 02:05. A failure
     * yields 00:00.
     */
    private fun getDurationText(path: String): String {
        val mp = MediaPlayer()
        return try {
            mp.setDataSource(path)
            mp.prepare()
            val sec = mp.duration / 1000
            mp.release()
            "%02d:%02d".format(sec / 60, sec % 60)
        } catch (e: Exception) {
            e.printStackTrace()
            mp.release(); "00:00"
        }
    }

    /**
     * Rebuilds the whole list from disk on the main thread, preparing one player per file, in
     * whatever order listFiles returns.
     */
    private fun loadRecordings() {
        val dir =
            File(requireContext().getExternalFilesDir(null), "recordings").apply {
                if (!exists()) mkdirs()
            }
        recordings.clear()
        // If listFiles returns null, the list stays empty. Sizes use integer division, so 1536
        // bytes shows 1kb.
        dir.listFiles()?.filter { it.extension == "mp3" }?.forEach { file ->
            recordings.add(
                RecordingItem(
                    name = file.name,
                    filePath = file.absolutePath,
                    size = "${file.length() / 1024}kb",
                    date = SimpleDateFormat(
                        "yyyy/MM/dd HH:mm", Locale.getDefault()
                    ).format(Date(file.lastModified())),
                    duration = getDurationText(file.absolutePath)
                )
            )
        }
        // A full refresh is needed because the list was cleared and refilled rather than edited
        // item by item.
        recordingAdapter.notifyDataSetChanged()
    }

    /**
     * Every field is a ready-to-show string; nothing is parsed back.
     */
    data class RecordingItem(
        val name: String,
        val filePath: String,
        val size: String,
        val date: String,
        val duration: String
    )

    /**
     * Keeps a reference to the fragment's recordings list itself, so changes made by
     * loadRecordings appear after notifyDataSetChanged.
     */
    inner class RecordingAdapter(
        private val recordings: List<RecordingItem>, private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RecordingAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val iconView: ImageView = itemView.findViewById(R.id.recording_icon)
            val nameView: TextView = itemView.findViewById(R.id.recording_name)
            val durationView: TextView = itemView.findViewById(R.id.recording_duration)
            val sizeView: TextView = itemView.findViewById(R.id.recording_size)
            val dateView: TextView = itemView.findViewById(R.id.recording_date)
            init {
                itemView.setOnClickListener {
                    // Passes the holder's current adapter position at tap time, not the position
                    // it was bound with.
                    onItemClick(adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_recording, parent, false
            )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = recordings[position]
            holder.nameView.text = item.name
            holder.durationView.text = item.duration
            holder.sizeView.text = item.size
            holder.dateView.text = item.date
            // Every row shows the same play icon; rows keep no playing state.
            holder.iconView.setImageResource(R.mipmap.tab4_play)
        }

        override fun getItemCount() = recordings.size
    }

    /**
     * Stops any recording in progress and keeps its partial file the way j does, then releases the
     * player.
     */
    override fun onRelease() {
        super.onRelease()
        stopRecording(); player?.release(); player = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRecording(); player?.release(); player = null
        // The timer callbacks are removed again so nothing posts after the fragment is destroyed.
        handler.removeCallbacks(timerRunnable)
    }

    /**
     * Order matters: setupRecyclerView creates the lateinit recordingAdapter that loadRecordings
     * notifies.
     */
    override fun onInitView() {
        setupClickListeners()
        setupRecyclerView()
        loadRecordings()
    }
}
