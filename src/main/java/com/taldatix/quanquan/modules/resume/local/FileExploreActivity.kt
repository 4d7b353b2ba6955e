/*
 * Keeps the folder on screen in current and its rows in entries; show rebuilds both each time a
 * folder opens. open either descends into a folder or returns the picked file. start is where
 * browsing begins and the highest folder back returns to.
 */
package com.taldatix.quanquan.modules.resume.local

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.taldatix.quanquan.R
import java.io.File
import java.util.regex.Pattern

/**
 * Browses this device's storage and hands back the path of the file picked (RESULT_FILE_PATH).
 * Folders are always listed; files only when their name matches the pattern given as "arg_filter".
 * With "arg_closeable" a close button leaves without a file; back goes up a folder, and from the
 * first folder leaves without a file.
 */
class FileExploreActivity : AppCompatActivity() {

    companion object {
        const val ARG_FILTER = "arg_filter"
        const val ARG_CLOSEABLE = "arg_closeable"
        const val RESULT_FILE_PATH = "result_file_path"
    }

    private lateinit var start: File
    private lateinit var current: File
    private var filter: Pattern? = null
    private var entries: List<File> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_explore)
        // Without "arg_filter", filter is null and every file is listed.
        filter = intent.getSerializableExtra(ARG_FILTER) as Pattern?
        val close = findViewById<TextView>(R.id.tv_file_close)
        close.visibility = if (intent.getBooleanExtra(ARG_CLOSEABLE, false)) View.VISIBLE else View.GONE
        close.setOnClickListener { leave() }
        // The external storage root is both the first folder shown and the highest one back can
        // reach.
        start = Environment.getExternalStorageDirectory()
        show(start)
    }

    private fun show(dir: File) {
        current = dir
        findViewById<TextView>(R.id.tv_file_path).text = dir.absolutePath
        // A folder that cannot be listed shows as empty, and hidden entries are skipped. The
        // pattern must match the whole name, so a pattern of "pdf" does not match "a.pdf".
        entries = (dir.listFiles() ?: emptyArray())
                .filter { !it.isHidden && (it.isDirectory || filter?.matcher(it.name)?.matches() ?: true) }
                .sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
        val names = entries.map { if (it.isDirectory) it.name + "/" else it.name }
        findViewById<ListView>(R.id.lv_files).adapter = object : ArrayAdapter<String>(this, R.layout.item_file_explore, R.id.tv_file_name, names) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent)
                // The click reads entries at tap time, which matches the adapter because show
                // replaces both together.
                row.setOnClickListener { open(entries[position]) }
                return row
            }
        }
        findViewById<View>(R.id.tv_file_empty).visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun open(file: File) {
        if (file.isDirectory) {
            show(file)
        } else {
            // Hands back the file's absolute path; a folder is never returned.
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_FILE_PATH, file.absolutePath))
            finish()
        }
    }

    private fun leave() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onBackPressed() {
        // Goes up one folder unless already at start or at a folder with no parent, in which case
        // it leaves without a file.
        if (current != start && current.parentFile != null) {
            show(current.parentFile)
        } else {
            leave()
        }
    }
}
