/*
 * Shows a list of IncentiveItemTabUI entries in a RecyclerView, choosing one of three row layouts
 * from each entry's tabTipo string. getItemViewType maps "VIDEO" to 1, "IMAGE" to 2 and anything
 * else to 3. onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the
 * holder back to the matching class, so both must stay keyed on the same numbers. Video rows start
 * a YouTube player with the item's video field, image rows load imageUrl through Glide, and all
 * other rows render content as HTML in a WebView.
 */
package com.torreno.pokey.presentation.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveItemTabUI

class MoreInfoAdapter(
    val tabs: ArrayList<IncentiveItemTabUI>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType. The spec row uses the literal 3, which falls
     * into the else branches of onCreateViewHolder and onBindViewHolder.
     */
    private companion object {
        const val VIDEO = 1
        const val IMAGE = 2
    }

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: RecyclerView.ViewHolder
        // The else branch takes 3 and any other code, so every unknown type gets the spec layout.
        when (viewType) {
            VIDEO -> {
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val view = inflater.inflate(R.layout.list_item_more_info_video, parent, false)
                viewHolder = VideoViewHolder(view)
            }
            IMAGE -> {
                val view = inflater.inflate(R.layout.list_item_more_info_image, parent, false)
                viewHolder = ImageViewHolder(view)

            }
            else -> {
                val view = inflater.inflate(R.layout.list_item_more_info_spec, parent, false)
                viewHolder = SpecViewHolder(view)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived again from the position. The casts below hold because RecyclerView
        // only hands back a holder that was created for the same view type.
        when (getItemViewType(position)) {
            VIDEO -> {
                val video = tabs[position]
                (holder as VideoViewHolder).bind(video)
            }
            IMAGE -> {
                val image = tabs[position]
                (holder as ImageViewHolder).bind(image)
            }
            else -> {
                val image = tabs[position]

                (holder as SpecViewHolder).bind(image)
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun getItemViewType(position: Int): Int {
        // Exact, case-sensitive match, so "video" or any other string yields 3 and the entry is
        // shown as a spec row.
        return when (tabs[position].tabTipo) {
            "VIDEO" -> VIDEO
            "IMAGE" -> IMAGE
            else -> 3
        }
    }

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title: TextView = itemView.findViewById(R.id.text_vite_video_title)
        private val playerView: YouTubePlayerView = itemView.findViewById(R.id.youtube_view)

        @SuppressLint("SetTextI18n")
        fun bind(videoItem: IncentiveItemTabUI) {

            title.text = videoItem.titulo

            // initialize runs on every bind, so a recycled row starts a fresh player setup for the
            // new item's video.
            playerView.initialize(
                itemView.context.resources.getString(R.string.google_api_key),
                object : YouTubePlayer.OnInitializedListener {
                    override fun onInitializationSuccess(
                        provider: YouTubePlayer.Provider?,
                        youTubePlayer: YouTubePlayer?,
                        wasRestored: Boolean
                    ) {
                        // The player is nullable, so both calls are skipped if the library passes
                        // null.
                        youTubePlayer?.loadVideo(videoItem.video)
                        youTubePlayer?.play()
                    }

                    override fun onInitializationFailure(
                        provider: YouTubePlayer.Provider?,
                        youTubeInitializationResult: YouTubeInitializationResult?
                    ) {

                        // Shows the failure result's toString as a long toast, which is "null" if
                        // no result was passed.
                        Toast.makeText(
                            itemView.context,
                            youTubeInitializationResult.toString(),
                            Toast.LENGTH_LONG
                        ).show()


                    }
                }
            )
        }


    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val image: ImageView = itemView.findViewById(R.id.image_view_image)
        private val title: TextView = itemView.findViewById(R.id.text_view_image_title)

        fun bind(imageItem: IncentiveItemTabUI) {

            title.text = imageItem.titulo

            // Glide cancels any earlier request on the same ImageView, so a recycled row does not
            // show the previous item's image once the new load starts.
            Glide.with(itemView.context).load(imageItem.imageUrl).into(image)

        }
    }

    class SpecViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title: TextView = itemView.findViewById(R.id.text_vite_spec_title)
        private val webView: WebView = itemView.findViewById(R.id.web_view_more_info)

        fun bind(specItem: IncentiveItemTabUI) {

            // The link is prepended so the page picks up style.css, a relative href resolved
            // against the base URL given at loadDataWithBaseURL.
            val postCss = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />"

            val mimeType = "text/html"
            val encoding = "UTF-8"
            val html = postCss + specItem.content

            title.text = specItem.titulo

            webView.settings.javaScriptEnabled = true
            webView.settings.allowFileAccess = false
            webView.settings.allowContentAccess = false
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            webView.loadDataWithBaseURL("file:///android_asset/", html, mimeType, encoding, null)

        }
    }

}
