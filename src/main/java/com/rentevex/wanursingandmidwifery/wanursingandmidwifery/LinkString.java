/*
 * Static helpers that make part of a SpannableStringBuilder tappable so that a tap opens a given
 * URI through ACTION_VIEW. setLinkString finds the first occurrence of the link text in the plain
 * string and delegates to setLinkSpan.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkString {

    // SetLinkString - Turns the string into a tappable link
    public static void setLinkString(String body, String linkText, SpannableStringBuilder sb,
                          String hrefItem, final Context pContext) {

        // The offset comes from body, so sb must hold the same text as body for the range to cover
        // linkText.
        int start = body.indexOf(linkText);
        int length = linkText.length();

        setLinkSpan(sb, start, start + length, hrefItem, pContext);
    }

    // SetLinkSpan - takes a spannable string and provides it with a tappable href link
    public static void setLinkSpan( Spannable sb, int iStart, int iEnd, final String link, final Context pContext ) {

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(link);
                // NEW_TASK lets startActivity work when pContext is not an Activity, such as an
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                pContext.startActivity(intent);
            }
        };

        // With EXCLUSIVE_INCLUSIVE, text inserted at the start of the range stays outside the
        // link, while text inserted at its end joins it.
        sb.setSpan(clickableSpan, iStart, iEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
