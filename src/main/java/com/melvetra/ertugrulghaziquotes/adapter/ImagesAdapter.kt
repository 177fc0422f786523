/*
 * Shows a list of image files and lets the user open, share or delete each one. Each row shows the
 * file's name, its full path and a Glide thumbnail. The adapter and its click handlers all work on
 * the FileList passed in by the caller, so a delete removes the file from disk and from that same
 * list. Opening and sharing both turn the File into a content URI through FileProvider, using the
 * package name plus ".provider" as authority, and grant read permission to the receiving app.
 */
package com.melvetra.ertugrulghaziquotes.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.melvetra.urdupoetry.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.File
import java.util.ArrayList

class ImagesAdapter(
    private val context: Context,
    val FileList: ArrayList<File>
) : RecyclerView.Adapter<ImagesAdapter.MyViewHolder>() {


    /**
     * Each view is looked up once in init, so binding only has to set text, images and listeners.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mView: View = itemView
        lateinit var tvName: TextView
        lateinit var tvPath: TextView
        lateinit var ivThumbnail: ImageView
        lateinit var clickableItem: View
        lateinit var ivDots: ImageView
        lateinit var img_delete:ImageView
        lateinit var img_share:ImageView

        init {

            tvName = itemView.findViewById(R.id.tvName)
            tvPath = itemView.findViewById(R.id.tvPath)
            tvPath.isSelected = true
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail)
            clickableItem = itemView.findViewById(R.id.clickableItem)
            ivDots = itemView.findViewById(R.id.ivDots)
            img_delete = itemView.findViewById(R.id.mydelete)
            img_share = itemView.findViewById(R.id.myshare)
        }



    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        return MyViewHolder(inflater.inflate(R.layout.img_item, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.tvName.text = FileList[position].name
        holder.tvPath.text = FileList[position].absolutePath

        // thumbnail(0.1f) first shows a copy at a tenth of the target size, then cross-fades to
        // the full image.
        Glide.with(context)
            .load(FileList[position])
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(0.1f)
            .into(holder.ivThumbnail)
        // Listeners are set again on every bind, which replaces those left from the file this
        // recycled row showed before.
        holder.clickableItem.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // getUriForFile throws IllegalArgumentException if no provider with this authority
            // covers the file's directory.
            val photoURI: Uri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                FileList[position]
            )
            // Without this flag the viewing app has no read access to the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(photoURI, "image/*")

            context.startActivity(intent)
        }
        holder.img_share.setOnClickListener {
            shareImage(FileList[position])
        }
        holder.img_delete.setOnClickListener {
            deleteDialog(FileList[position],position)
        }
    }

    /**
     * The count reads FileList directly, so it drops as soon as the delete handler removes an
     * entry.
     */
    override fun getItemCount(): Int {
        return FileList.size
    }

    /**
     * The file and its list entry are removed only when the user confirms; choosing no leaves both
     * as they are.
     */
    private fun deleteDialog(imageFile: File,position:Int) {

        AlertDialog.Builder(context)
            .setTitle("Delete")
            .setMessage(R.string.delete_msg)
            .setPositiveButton(
                R.string.yes
            ) { _, _ ->
                imageFile.delete()
                // removeAt shifts later entries down by one, so every row is rebound. For example,
                // deleting index 2 of 5 leaves 4 items, and the former index 3 moves to 2.
                FileList.removeAt(position)
                notifyDataSetChanged()
            }
            .setNegativeButton(R.string.no, null)
            .setIcon(android.R.drawable.ic_delete).show()


    }

    /**
     * Nothing happens if the file is no longer on disk.
     */
    private fun shareImage(imageFile: File) {
        if (imageFile.exists()) {
            // trimIndent strips the common leading indentation, leaving the app name and the store
            // link built from the package name.
            val bonusMessage: String =
                """
                Check out our free ${context.resources.getString(
                R.string.app_name
            )} application

                Click here to download: 
                
                https://play.google.com/store/apps/details?id=${context.packageName}
                """.trimIndent()
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The text goes in EXTRA_TEXT and the image URI in EXTRA_STREAM, so a receiving app
            // can use either one.
            shareIntent.putExtra(Intent.EXTRA_TEXT, bonusMessage)
            val photoURI: Uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                imageFile
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            shareIntent.type = "image/*"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(shareIntent)
        }
    }


}
