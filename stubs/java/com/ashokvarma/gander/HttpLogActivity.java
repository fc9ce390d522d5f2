// Stand-in for Gander's HTTP log screen (com.ashokvarma.gander), which no registry here serves: a
// plain list of the calls recorded in the storage given to Gander.setGanderStorage.
package com.ashokvarma.gander;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class HttpLogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, Gander.storage.calls));
        setContentView(list);
    }
}
