/*
 * Inflates the shared text-content layout and fills its heading and body views with fixed text
 * each time the fragment's view is created. No arguments or saved state are read, so every
 * instance shows exactly the same heading and paragraphs.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

/**
 * Fragment whose only state is the two view references captured in onCreateView.
 */
public class Events2Fragment extends Fragment {

    /**
     * Set in onCreateView and replaced each time the view is recreated, so it always points into
     * the most recently inflated layout.
     */
    private TextView mTextViewHeading;
    private TextView mTextViewBody;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is passed only so the root's layout parameters are resolved against
        // it.
        View view = inflater.inflate(R.layout.fragment_text_content_layout, container, false);

        // Both lookups must run before the setText calls below; if the layout lacked either id,
        // the result would be null and the following setText would throw a NullPointerException.
        mTextViewBody = (TextView) view.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) view.findViewById(R.id.txtHeading);

        // The heading is a literal string, not a string resource.
        mTextViewHeading.setText("A Heading Goes Here...");

        // Paragraphs are separated by blank lines through the "\n\n" pairs; the adjacent literals
        // are joined at compile time into a single constant, so the split inside a word does not
        // break it on screen.
        mTextViewBody.setText("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas non sodales tortor. Curabitur in interdum quam. Nam sit amet mi sed neque commodo fringilla. Vestibulum efficitur sem nec vulputate luctus. Nulla imperdiet finibus elementum. Morbi lobortis enim et malesuada vehicula. Aliquam facilisis, ex nec feugiat aliquam, dui sem placerat justo, vestibulum commodo nisl dolor ut massa. Morbi in eleifend diam. Nulla eu turpis sit amet dui ultrices ultricies et non felis. Ut et erat dolor.\n" +
                "\n" +
                "Nullam non ligula convallis, eleifend nulla vel, tincidunt odio. Vestibulum scelerisque ligula non ipsum sagittis, id semper urna sagittis. Duis ut lacus maximus, bibendum arcu vel, ultricies sapien. Sed mattis lacus eleifend sem suscipit, et feugiat turpis scelerisque. Morbi tincidunt mollis dui id tincidunt. Nulla nec molestie ante. Aliquam id tincidunt nunc, in congue erat. Cras feugiat, lorem vitae eleifend viverra, quam ex faucibus felis, a vehicula augue diam sed leo. Cras vitae massa eget nibh efficitur lacinia quis eu dui.\n" +
                "\n" +
                "Vivamus ac felis eu justo cursus tempor sed vitae ipsum. Quisque venenatis ipsum nulla, a maximus diam porttitor sed. Mauris bibendum, massa cursus vulputate interdum, nulla lacus congue urna, at mattis nisl enim et sapien. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Quisque a sce" +
                "lerisque est. Pellentesque semper, nulla vitae lobortis vestibulum, ante mi rutrum lectus, sit amet euismod neque orci eu magna. Proin id congue est. Donec leo arcu, tincidunt eu tellus at, aliquam rhoncus sem.\n" +
                "\n" +
                "Fusce ultrices ipsum a ligula consectetur, at iaculis nibh fringilla. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam mattis viverra odio vel venenatis. Sed tellus nunc, rutrum sit amet accumsan in, ultricies nec enim. Maecenas hendrerit vel mi ut pretium. Nulla tempus, massa vel ultricies congue, nisi lacus dignissim odio, nec egestas dui ex sit amet sapien. Donec ante tortor, tristique id luctus et, sollicitudin pretium ipsum. Mauris mollis, neque quis finibus fringilla, augue tortor bibendum purus, placerat facilisis odio velit at massa. Nullam vel dictum orci. Aliquam vitae orci erat. Curabitur pretium ante vel mi dignissim convallis. Sed fermentum blandit ligula ut luctus. Pellentesque consectetur est sed sem malesuada fermentum. Donec velit urna, volutpat vitae dictum ac, mattis quis nulla. Maecenas odio libero, ornare a faucibus quis, condimentum et leo.\n" +
                "\n");

        // Returning the inflated root hands ownership of the view tree to the framework, which
        // attaches it to the container.
        return view;
    }
}
