/*
 * Shows a comic's description and a preview of its comments, all taken from fragment arguments
 * rather than from the view model. newInstance packs an HTML description string and a list of
 * CommentItem into the Bundle. onCreateView reads them back under the same keys, renders the
 * description as HTML, and inflates one item_comment row per comment into llRootComment. Each row
 * gets the name, the level label and its color, the text, a relative post time and avatars. The
 * more-comments button hands its clicks to ViewClickListener.
 */
package com.evveza.mobile.comic_detail

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import baseui.CachedVmVbFragment
import androidx.viewbinding.ViewBinding
import quickadapter.modules.ViewClickListener
import timeutil.TimeFormatter
import com.bumptech.glide.Glide
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailViewModel
import com.evveza.mobile.comment.viewmodel.CommentItem
import util.loadImage
import texticon.TextIcon
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class IntroFragment : CachedVmVbFragment<ComicDetailViewModel, ViewBinding>() {
    companion object {
        /**
         * The keys "description" and "comment" must match the ones onCreateView reads; a renamed
         * key there yields a null description or no comment rows.
         */
        fun newInstance(s: String, comment: ArrayList<CommentItem>) = IntroFragment().apply {
            arguments = Bundle().apply {
                putString("description", s)
                putParcelableArrayList("comment", comment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        val description = arguments?.getString("description", "")
        // When arguments are absent the text is set to null. API 24 and up pass
        // FROM_HTML_MODE_LEGACY; older versions use the single-argument overload, which has no
        // mode flag.
        view.findViewById<TextView>(R.id.tvDescription).text = description?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(it)
            }
        }
        val llRootComment = view.findViewById<LinearLayout>(R.id.llRootComment)
        val datas = arguments?.getParcelableArrayList<CommentItem>("comment")
        // An empty or missing list adds no rows, leaving llRootComment with only what the layout
        // itself declares.
        datas?.let {
            it.forEach {
                val inflater = this@IntroFragment.context
                    ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Rows are inflated without a parent and attached to llRootComment only after
                // every field is filled.
                val v = inflater.inflate(R.layout.item_comment, null, false)
                // Reply sections are hidden on every row in this preview.
                v.findViewById<LinearLayout>(R.id.llReplyComment).visibility = View.GONE
                v.findViewById<TextView>(R.id.tvUsername).text = it.userNameComment
                // The username and the alias both take their color from userLevel.dangCapColor.
                v.findViewById<TextView>(R.id.tvUsername)
                    .setTextColor(Color.parseColor(it.userLevel.dangCapColor))
                v.findViewById<TextView>(R.id.tvAlias).text = it.userLevel.dangCapName
                v.findViewById<TextView>(R.id.tvAlias)
                    .setTextColor(Color.parseColor(it.userLevel.dangCapColor))
                v.findViewById<TextView>(R.id.tvComment).text = it.commentContent

                // The pattern needs seconds and a literal trailing Z, so a timestamp with
                // fractional seconds or an offset throws ParseException. That yields null and an
                // empty date label.
                val earlier: Date? = try {
                    // The trailing Z marks UTC.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .parse(it.commentDatePost)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                v.findViewById<TextView>(R.id.tvDate).text = if (earlier != null) TimeFormatter.format(requireContext(), earlier.time, false) else ""

                Glide.with(requireActivity()).load(it.userLevel.dangCapAvatar)
                    .into(v.findViewById<ImageView>(R.id.ivBgAvatar))

                // Only an exactly empty userAvatar takes this branch; any other string is parsed
                // as a Uri and loaded.
                if (it.userAvatar == "") {
                    var image = Glide.with(requireActivity()).load("http://brokenfortest")
                    // A 120-size icon with 20-size text is built from the username and used as
                    // Glide's placeholder for the avatar view.
                    val config: TextIcon.Builder = TextIcon.Builder(requireContext())
                    config.setLabel(it.userNameComment)
                    config.iconSize = 120
                    config.textSize = 20
                    config.useLabelColor()
                    config.useDefaultColor()
                    var tag = config.build()
                    image.placeholder(tag).into(v.findViewById<ImageView>(R.id.ivAvatar))

                } else {
                    loadImage(v.findViewById<ImageView>(R.id.ivAvatar), Uri.parse(it.userAvatar), true)
                }
                llRootComment.addView(v)
            }
        }
        val tvMoreComment = view.findViewById<Button>(R.id.btnMoreComment)
        // The click handling is delegated to ViewClickListener, which is given this fragment and
        // the value 3.
        tvMoreComment.setOnClickListener(ViewClickListener(this, 3))
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
