/*
 * Lists saved charts and opens the one the user taps. onCreate first calls LoadMainXml, which
 * reads chart names from savedList.xml and, for each name, calls LoadEnternalXmlFiles to parse
 * that chart's file into a ChartDataModel list appended to listOfSources. Names whose file adds no
 * list are removed, so filesName and listOfSources share indexes. onCreate then gives filesName to
 * SavedChartListAdapter, and onItemClick uses the tapped row's position to pick the matching
 * source for ChartDrawerActvity.
 */
package com.elvavel.chartcreator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SavedChart extends Activity implements AdapterView.OnItemClickListener  {
	
	private TextView msgTxt;
	private ListView savedList;
	private SavedChartListAdapter adapter;
	private RelativeLayout.LayoutParams params;
	private Display display;
	private ArrayList<ChartDataModel> dataSource = new ArrayList<ChartDataModel>();
	private ArrayList<ArrayList<ChartDataModel>> listOfSources = new ArrayList<ArrayList<ChartDataModel>>();
	/**
	 * Number of file elements in the last SavedList element read; decides whether the list or the
	 * empty message is shown.
	 */
	private int count;
	private int countExternal;
	private ArrayList<String> filesName = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saved_chart);
		
		display = getWindowManager().getDefaultDisplay();

		//load the saved chart list and each chart's data
		LoadMainXml();
		
			
		msgTxt = findViewById(R.id.msg_txt);
		params = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,  RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 70, 0, 0);
		savedList = findViewById(R.id.saved_chart_list);
		savedList.setLayoutParams(params);
		
		// Must come after LoadMainXml, since the adapter displays filesName itself and needs the
		// names already filtered.
		adapter = new SavedChartListAdapter(this, filesName);
		savedList.setAdapter(adapter);
		savedList.setOnItemClickListener(this);
		// If the index file cannot be read, count stays 0 and only the message is shown.
		if(count > 0)
			savedList.setVisibility(View.VISIBLE);
		else
			msgTxt.setVisibility(View.VISIBLE);
	}

	private void LoadMainXml() {
		try {
			// A missing file makes FileInputStream throw; the catch below then leaves filesName
			// empty.
			File file = new File("/sdcard/ChartCreator/savedChart/savedList.xml"); 
			  InputStream is = new FileInputStream(file.getPath());
			  DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			  DocumentBuilder db = dbf.newDocumentBuilder();
			  Document doc;
			  try {
				  doc = db.parse(new InputSource(is));
			  } finally {
				  is.close();
			  }
			  doc.getDocumentElement().normalize();

			  NodeList nodeList = doc.getElementsByTagName("SavedList");
			  if(nodeList.getLength() > 0)
	           {

	               // Each pass overwrites count, so with several SavedList elements only the last
	               // one's total is kept.
	               for (int i = 0; i < nodeList.getLength(); i++)
	               {
	            	   Node node = nodeList.item(i);
	                   Element fstElmnt = (Element) node;
				       count = fstElmnt.getElementsByTagName("file").getLength();
	                   
	               }
	               //get the saved file names
		            NodeList n = doc.getElementsByTagName("file");
		            if(count > 0)
		            {
		            	// Takes the first count file elements in document order and stores each
		            	// one's text; for example, count 3 reads items 0, 1 and 2.
		            	for(int j = 0; j < count; j++)
		            	{
		            		Node node = n.item(j);
		            		Element fstElmnt = (Element) node;
		            		filesName.add(fstElmnt.getTextContent());
		            	}
		            }
	           }
			  
		// Stored names carry no extension; LoadEnternalXmlFiles adds ".xml". A name whose file
		// added no entry to listOfSources is dropped, so rows and sources line up by index.
		for(int i = 0; i < filesName.size();i++)
		{
		  LoadEnternalXmlFiles(filesName.get(i));
		  // i-- after a removal keeps the next name, which slid into slot i, from being skipped;
		  // for names A, B, C where B fails, B is removed at i=1, i returns to 1, and C loads
		  // next.
		  if(listOfSources.size() == i)
			  filesName.remove(i--);
		}
		}
		catch (Exception e) {
			  Log.e("XML Pasing Excpetion = ", e.getMessage());
			}
	}
	
	private void LoadEnternalXmlFiles(String fileName)
	{
		try {
			File file = new File("/sdcard/ChartCreator/savedChart/"+fileName+".xml"); 
			  InputStream is = new FileInputStream(file.getPath());
			  DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			  DocumentBuilder db = dbf.newDocumentBuilder();
			  Document doc;
			  try {
				  doc = db.parse(new InputSource(is));
			  } finally {
				  is.close();
			  }
			  doc.getDocumentElement().normalize();

			  NodeList nodeList = doc.getElementsByTagName("chartData");
			  if(nodeList.getLength() > 0)
	           {
				  // A new list for each file, so lists already added to listOfSources are not
				  // changed by later files.
				  dataSource = new ArrayList<ChartDataModel>();
	               for (int i = 0; i < nodeList.getLength(); i++)
	               {
	            	   Node node = nodeList.item(i);
	                   Element fstElmnt = (Element) node;
	                   countExternal = fstElmnt.getElementsByTagName("point").getLength();
	                   
	               }
	               //get child only points
		            NodeList n = doc.getElementsByTagName("point");
		            if(countExternal > 0)
		            {
		            	for(int j = 0; j < countExternal; j++)
		            	{
		            		Node node = n.item(j);
		            		Element fstElmnt = (Element) node;
		            		ChartDataModel model = new ChartDataModel();
		            		model.title = fileName;
		            		model.label = fstElmnt.getAttribute("label");
		            		// A missing or non-numeric value throws NumberFormatException, caught
		            		// below, so the whole file adds nothing and LoadMainXml drops its
		            		// name.
		            		model.value = Double.parseDouble(fstElmnt.getAttribute("value"));
		            		dataSource.add(model);
		            	}
		            	// One entry per file that loaded with points; LoadMainXml drops the other
		            	// names, so these line up with filesName by index.
		            	listOfSources.add(dataSource);
		            }
	           }
			  
		for(int i = 0; i < filesName.size();i++)
		{
			Log.i("aggr","file "+filesName.get(i));
		}
		}
		catch (Exception e) {
			  Log.e("XML Pasing Excpetion = ", e.getMessage());
			}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		 // position indexes listOfSources directly, relying on the alignment LoadMainXml keeps;
		 // the list goes as a Serializable extra with sender set to saved.
		 Intent i = new Intent(this, ChartDrawerActvity.class);
          //put source.
         i.putExtra("dataSource", listOfSources.get(position));
         i.putExtra("sender", "saved");
       	 startActivity(i);
         // finish removes this screen, so pressing back from the chart does not return here.
         finish();
	}

}
