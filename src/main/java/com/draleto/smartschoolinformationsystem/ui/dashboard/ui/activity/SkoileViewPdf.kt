/*
 * Shows a homework or notice document by loading it into a WebView through the Google Docs
 * embedded viewer. onCreate reads the "url", "type" and optional "actionTitle" extras. It switches
 * between the web layout and a no-internet panel based on the connectivity text, then calls
 * showPdf. showPdf joins a base URL string resource, chosen by type, to the relative url and hides
 * the progress bar once the page reports full progress. If the url or type extra is missing, a
 * toast is shown instead of a document.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.utils.toast
import com.github.barteksc.pdfviewer.PDFView

class SkoileViewPdf : AppCompatActivity() {
    var pdf: PDFView? = null
    var url: String=""
    var documentUrl: String=""
    var txt_titile: TextView?=null
    private var time_table_url: String ="-"
    /**
     * Starts as "-" and is replaced by the required "type" extra in onCreate.
     */
    private var type: String = "-"
    var probar: ProgressBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skoile_view_pdf)
        val backbtn =findViewById< ImageButton>(R.id.action_bar_back)!!
        backbtn .setOnClickListener({
            onBackPressed()
        })

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar
        probar=findViewById(R.id.progressBar7)
        txt_titile=findViewById(R.id.txt_titile)
        // The spinner stays visible until the WebChromeClient reports progress 100.
        probar!!.visibility=View.VISIBLE

        val status = NetworkUtilClass.getConnectivityStatusString(applicationContext)
        println("status homework " + status)

        // Only the exact string from NetworkUtilClass selects the no-internet panel. This block
        // changes visibility only, and showPdf below still runs either way.
        if (status == "No internet is available") {
            val noInternet:LinearLayout=findViewById(R.id.noInternet)!!
            noInternet.visibility=View.VISIBLE
            val ll_web:LinearLayout=findViewById(R.id.ll_web)!!
            ll_web.visibility=View.GONE

        }else{
            val ll_web:LinearLayout=findViewById(R.id.ll_web)!!
            ll_web.visibility=View.VISIBLE
            val noInternet:LinearLayout=findViewById(R.id.noInternet)!!
            noInternet.visibility=View.GONE
        }



        try {
            // A missing extra makes !! throw. The outer catch then skips showPdf and shows the
            // toast.
            url = intent.getStringExtra("url")!!
            type = intent.getStringExtra("type")!!

            try {
                // The title is optional, because a missing extra is caught here and leaves the
                // title empty.
                val actionTitle=intent.getStringExtra("actionTitle")!!
                txt_titile!!.text=actionTitle
            }catch (e:java.lang.Exception){
                txt_titile!!.text=""
            }

            showPdf(url,type)
            loadPdf(url)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            toast(this,"Sorry for inconvenience\nServer seems to be busy,\nPlease try after some time.")
        }

    }


    fun showPdf(url:String,type: String){
        findViewById<WebView>(R.id.webView)!!.setWebViewClient(WebViewClient())

        findViewById<WebView>(R.id.webView)!!.getSettings().setSupportZoom(true)

        val webSettings: WebSettings =findViewById<WebView>(R.id.webView)!!.getSettings()
        webSettings.javaScriptEnabled = true

        findViewById<WebView>(  R.id.webView)!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                title = "Loading..."
                // The page progress of 0..100 is scaled to the activity's 0..10000 range, so 50
                // becomes 5000.
                setProgress(progress * 100)
                if (progress == 100) {
                    probar!!.visibility=View.GONE

                }
            }
        }
        findViewById<WebView>(  R.id.webView)!!.getSettings().setJavaScriptEnabled(true);
        // Any type other than exactly "Homework" (case-sensitive) uses notice_url. For example,
        // type "Notice" with url "a.pdf" gives notice_url followed by "a.pdf".
        if(type=="Homework"){
            documentUrl = resources.getString(R.string.homework_url) + url
            println("urlh$documentUrl")
        }else{
            documentUrl = resources.getString(R.string.notice_url) + url
            println("urlN$documentUrl")
        }
        // The Google Docs viewer fetches and renders documentUrl, so the WebView loads that viewer
        // page rather than the file itself.
        findViewById<WebView>( R.id.webView)!!.loadUrl("https://docs.google.com/gview?embedded=true&url=" + documentUrl)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    private fun loadPdf(url: String) {


        }

}
