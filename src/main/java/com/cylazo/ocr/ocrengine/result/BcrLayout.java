/*
 * Holds the ordered list of fields recognized on a business card, together with an elapsed time
 * inherited from the base layout, and renders them as plain text, XML, JSON or a vCard 3.0 record.
 * Fields are appended through addField and read back by index. Each text format walks the list in
 * insertion order and delegates each field's markup to the field itself. The inner vCard formatter
 * has no data of its own: it reads the enclosing layout's fields and their components, so it
 * reflects whatever the list holds when toVCard is called.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.RecognizeException;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class BcrLayout extends ResultLayout implements LayoutFormatter, Serializable {


	private static final long serialVersionUID = 5404743418827125959L;
	/**
	 * Insertion order is kept and decides the order of fields in every output format.
	 */
	private ArrayList<BcrField> mFields = null;
	
	public BcrLayout() {
		super();
		mFields = new ArrayList<BcrField>();
        mType = 0;
	}
	public int getFieldCount() {
		return mFields.size();
	}
	/**
	 * Null is ignored, so this method never puts a null entry in the list.
	 */
	public void addField(BcrField block) {
		if(block != null ) {
			mFields.add(block);
		}
	}
	
	/**
	 * Returns the live list, not a copy, so a caller's changes to it change this layout.
	 */
	public ArrayList<BcrField> getFields() {
		return mFields;
	}
	
	/**
	 * Out-of-range indexes, negative or at least the size, return null instead of throwing.
	 */
	public BcrField getField(int index) {
		BcrField block = null;
		
		if(0 <= index && index < mFields.size()) {
			block = mFields.get(index);
		}
		
		return block;
	}
	
	/**
	 * Joins each field's own text with no separator, so any line breaks come from the fields.
	 */
	public String toString() {
		String strResult = "";
		if(mFields != null) {
			StringBuilder strBuilder = new StringBuilder();
			for(int i=0 ; i<mFields.size() ; i++) {
				BcrField block = mFields.get(i);
				strBuilder.append(block.toString());
			}
			strResult = strBuilder.toString();
		}
		return strResult;
	}
	
	/**
	 * Clears each field before emptying the list, then resets the elapsed time so a reused layout
	 * starts with no time.
	 */
	public void clear() {
		if(mFields != null) {
			int nFieldSize = mFields.size();
			
			for(int i=0 ; i<nFieldSize ; i++) {
				BcrField field = mFields.get(i);
				field.clear();
			}
			mFields.clear();
		}
		mTime = 0;
	}
	
	public String toXML() throws RecognizeException {
		return toXMLString();
	}
	
	public String toJson() throws RecognizeException {
		return toJSonString();
	}
	
	public String toVCard() throws RecognizeException{
		return toVCFString();
	}

    /**
     * A fresh formatter is made for each call, so the vCard is always built from the current field
     * list.
     */
    private String toVCFString(){
        VCardFormatter vCardFormatter = new VCardFormatter();

        return vCardFormatter.toString();
    }
	
	/**
	 * Writes the XML declaration, then a layout element holding the optional elapsed time and each
	 * field's own XML, in list order.
	 */
	private String toXMLString()
	{
		StringBuilder strBuilder = new StringBuilder();
		String str = null;
		
		//XML Header
		str = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
		strBuilder.append(str);
		strBuilder.append("\n");
		
		//Layout Start
		str = "layout";
		strBuilder.append("<" + str + ">");
		strBuilder.append("\n");
		
		// time
		if(mTime > 0){
			strBuilder.append(XMLStringHelper.getElapsedTime(mTime));
			strBuilder.append("\n");
		}
		
		int nSize = getFieldCount();
		for( int i=0 ; i<nSize ; i++ ) {
			BcrField field = getField(i);
			strBuilder.append(field.toXML());
		}
		
		//Layout End
		str = "layout";
		strBuilder.append("</" + str + ">");
		strBuilder.append("\n");
		
		return strBuilder.toString();
	}
	
	/**
	 * Builds an object whose layout array holds a single element, which holds the optional elapsed
	 * time and an array of each field's JSON.
	 */
	private String toJSonString() {
		StringBuilder strBuilder = new StringBuilder();
		
		String str = null;
		
		str = JSonStringHelper.getElementStartString();
		strBuilder.append(str);
		strBuilder.append(JSonStringHelper.getNewLine());
		
		str = JSonStringHelper.getLayoutStartString();
		strBuilder.append(str);
		strBuilder.append(JSonStringHelper.getArrayStartString());
		strBuilder.append(JSonStringHelper.getNewLine());
		{
			str = JSonStringHelper.getElementStartString();
			strBuilder.append(str);
			strBuilder.append(JSonStringHelper.getNewLine());

			// time
			if(mTime > 0){
				strBuilder.append(JSonStringHelper.getElapsedTime(mTime));
				strBuilder.append(JSonStringHelper.getNewLine());
			}
			
			str = JSonStringHelper.getFieldStartString();
			strBuilder.append(str);
			strBuilder.append(JSonStringHelper.getArrayStartString());
			strBuilder.append(JSonStringHelper.getNewLine());
			{
				int nSize = getFieldCount();
				for(int i = 0; i < nSize; i++){
					BcrField block = getField(i);
					String blockString = block.toJson();
					strBuilder.append(blockString);
					
					// Only the last field is followed by a bare newline and the others by a comma.
					// With 3 fields, commas follow fields 0 and 1 only, and with no fields the
					// array is empty.
					if(i < nSize - 1)
					{
						str = JSonStringHelper.getComma() + JSonStringHelper.getNewLine();
						strBuilder.append(str);
					}
					else
					{
						strBuilder.append(JSonStringHelper.getNewLine());
					}

				}
			}
			
			str = JSonStringHelper.getArrayEndString();
			strBuilder.append(str);
			strBuilder.append(JSonStringHelper.getNewLine());
			
			str = JSonStringHelper.getElementEndString();
			strBuilder.append(str);
			strBuilder.append(JSonStringHelper.getNewLine());
		}
		
		str = JSonStringHelper.getArrayEndString();
		strBuilder.append(str);
		strBuilder.append(JSonStringHelper.getNewLine());
		
		str = JSonStringHelper.getElementEndString();
		strBuilder.append(str);
		strBuilder.append(JSonStringHelper.getNewLine());
		
		return strBuilder.toString();
	}

	/**
	 * Stores the time unchecked. Only values above zero appear in the XML and JSON output.
	 */
	@Override
	public void setElapsedTime(long time) {
		mTime = time;
	}

	@Override
	public long getElapsedTime() {
		return mTime;
	}
	
	
	/**
	 * represents a vcard formatter
	 */
	class VCardFormatter
	{
		/**
		 * Added to every property line so readers decode the values as UTF-8.
		 */
		private static final String CHARSET = "CHARSET=utf-8";
	    /**
	     * Reused between calls. toString empties it first so repeated calls do not pile up output.
	     */
	    private StringBuilder contents = new StringBuilder();
	  
	    public VCardFormatter() {
	        super();
	    }
	  
	    public String toString() {
	        contents.setLength(0);
	        makeContent();
	        return contents.toString();
	    }
	    
	    /**
	     * The call order fixes the order of properties in the card: BEGIN and VERSION first, then
	     * N, TITLE, ORG, ADR, TEL, URL, EMAIL, and END last.
	     */
	    private void makeContent() {
	    	startVcard();
	    	addName();
	    	addTitle();
	    	addRole();
	    	addOrg();
	    	addAddress();
	    	addTel();
	    	addUrl();
	    	addEmail();
	    	addNote();
	    	endVcard();
	    	 
	    }
	    
	    private void addNote() {
		}
	    private void startVcard() {
	    	contents.append("BEGIN:VCARD\n");
	    	contents.append("VERSION:3.0\n");
		}
	    private void endVcard() {
	    	contents.append("END:VCARD");
		}
	    
	    
	    /**
	     * Builds the structured name as last;first;middle;extra; using only the first match of
	     * each name component. For example, only last name X and first name Y gives X;Y;;;.
	     */
	    private void addName() {
	    	// N:last;first;middle;extra;
	        String name = "";
	        ArrayList<String> firstNameArray = getComponentText(BcrComponent.ComponentType.FIRST_NAME);
	        ArrayList<String> middleNameArray = getComponentText(BcrComponent.ComponentType.MIDDLE_NAME);
	        ArrayList<String> lastNameArray = getComponentText(BcrComponent.ComponentType.LAST_NAME);
	        ArrayList<String> extraNameArray = getComponentText(BcrComponent.ComponentType.EXTRA_NAME);
	        
	        if(!lastNameArray.isEmpty()) {
	        	String lastName = lastNameArray.get(0);
	            name += lastName;
	        }
	        name += ";";
	        if(!firstNameArray.isEmpty()) {
	        	String firstName = firstNameArray.get(0);
	        	name += firstName;
	        }
	        name += ";";
	        if(!middleNameArray.isEmpty()) {
	        	String middleName = middleNameArray.get(0);
	        	name += middleName;
	        }
	        name += ";";
	        if(!extraNameArray.isEmpty()) {
	        	String extraName = extraNameArray.get(0);
	        	name += extraName;
	        }
	        name += ";";
	        
	        // When no name component exists at all, the whole text of the first NAME field is used
	        // unsplit. If that is also missing, the value is empty but the N line is still
	        // written.
	        if(lastNameArray.isEmpty() && firstNameArray.isEmpty() && middleNameArray.isEmpty() && extraNameArray.isEmpty()) {
	            name = "";
	            ArrayList<String> nameArray = getFieldText(BcrField.FieldType.NAME);
	            if(!nameArray.isEmpty())
	                name += nameArray.get(0);
	        }
	        
	        contents.append("N;" + CHARSET + ":" + name + "\n");
		}
	    /**
	     * Prefers job-position components. Only when there are none does it use the full text of
	     * the JOB fields. Each entry, empty or not, gives its own TITLE line.
	     */
	    private void addTitle() {
	    	//TITLE:Senior Manager
	        ArrayList<String> jobArray = getComponentText(BcrComponent.ComponentType.JOB_POSITION);
	        
	        if(jobArray.isEmpty())
	            jobArray = getFieldText(BcrField.FieldType.JOB);
	        for(Iterator<String> iterator = jobArray.iterator(); iterator.hasNext(); ){
	        	String job = iterator.next();
	        	contents.append("TITLE;" + CHARSET + ":" +  job + "\n");
			}
	
		}
	    private void addRole() {
			
		}
	    /**
	     * Joins the text of every COMPANY field with ", ", then adds ";" and the first department
	     * component. Companies A and B with department Sales give A, B;Sales.
	     */
	    private void addOrg() {
	    	String org = "";
	        StringBuffer company = new StringBuffer();
	        ArrayList<String> companyArray = getFieldText(BcrField.FieldType.COMPANY);
	        if(!companyArray.isEmpty()) {
	            int size = companyArray.size();
	            for(int i=0; i<size; i++) {
	                company.append(companyArray.get(i));
	                if(i < size-1)
	                    company.append(", ");
	            }
	
	        }
	        if(company.length() > 0)
	            org = company.toString();
	        org += ";";
	        String department = null;
	        ArrayList<String> departmentArray = getComponentText(BcrComponent.ComponentType.JOB_DEPARTMENT);
	        if(!departmentArray.isEmpty())
	            department = departmentArray.get(0);
	        if(department != null && !department.isEmpty())
	        	org += department;
	
	        // org holds at least the ";" appended above here, so the ORG line is written even with
	        // no company or department.
	        if(org != null && !org.isEmpty()) {
	            contents.append("ORG;" + CHARSET + ":" + org + "\n");
	        }
		}
	    /**
	     * Emits a single ADR line that is always written. Its first two slots are always empty,
	     * followed by the first street, city, region, zip code and country components. With only
	     * city C and country K this gives ADR;TYPE=WORK;CHARSET=utf-8:;;;C;;;K;.
	     */
	    private void addAddress() {
	    	// ADR:;;street;city;region;zip code;country;
	        ArrayList<String> streetArray = getComponentText(BcrComponent.ComponentType.STREET_ADDRESS);
	        ArrayList<String> cityArray = getComponentText(BcrComponent.ComponentType.CITY);
	        ArrayList<String> regionArray = getComponentText(BcrComponent.ComponentType.REGION);
	        ArrayList<String> zipCodeArray = getComponentText(BcrComponent.ComponentType.ZIP_CODE);
	        ArrayList<String> countryArray = getComponentText(BcrComponent.ComponentType.COUNTRY);
	        String officeAddress = "";
	        
	        officeAddress += "ADR;TYPE=WORK;" + CHARSET + ":" ;
	        officeAddress += ";";
	        officeAddress += ";";
	        
	        if(!streetArray.isEmpty()) {
	        	String streetPoBoxStr = streetArray.get(0);
	        	officeAddress += streetPoBoxStr; // Street
	        }
	        officeAddress += ";";
	        if(!cityArray.isEmpty()) {
	            String cityStr = cityArray.get(0);
	            officeAddress += cityStr;
	        }
	        officeAddress += ";";
	        if(!regionArray.isEmpty())
	            officeAddress += regionArray.get(0);
	        officeAddress += ";";
	        if(!zipCodeArray.isEmpty()) {
	            String zipCodeStr = zipCodeArray.get(0);
	            officeAddress += zipCodeStr;
	        }
	        officeAddress += ";";
	        if(!countryArray.isEmpty()) {
	            String countryStr = countryArray.get(0);
	            officeAddress += countryStr;
	        }
	        officeAddress += ";";
	        contents.append(officeAddress + "\n");
	    }
	    
	    /**
	     * Matches fields by comparing their int type with the enum's intValue. It returns each
	     * matching field's full text in list order, or an empty list when none match.
	     */
	    private ArrayList<String> getFieldText(BcrField.FieldType fieldType) {
	        ArrayList<String> fieldTextArray = new ArrayList<String>();
	        int fieldCount = getFieldCount();
	        for(int i=0; i<fieldCount; i++) {
	            BcrField field = getField(i);
	            int type = field.getType();
	            if(type == fieldType.intValue()) {
	                String fieldText = field.toString();
	                // Removes line breaks so a field that spans several lines fits on one vCard
	                // property line.
	                fieldText = fieldText.replaceAll("\n", "");
	                fieldTextArray.add(fieldText);
	            }
	        }
	        
	        return fieldTextArray;
	    }
	    
	    /**
	     * Maps the component type to the field type that can contain it, then collects the text of
	     * matching components from those fields only, in field order and then component order.
	     */
	    private ArrayList<String> getComponentText(BcrComponent.ComponentType componentType) {
	        BcrField.FieldType fieldType = null;
	        ArrayList<String> compTextArray = new ArrayList<String>();
	        
	        // Job parts are found in JOB fields, address parts in ADDRESS fields and name parts in
	        // NAME fields.
	        if(componentType == BcrComponent.ComponentType.JOB_DEPARTMENT || componentType == BcrComponent.ComponentType.JOB_POSITION)
	            fieldType = BcrField.FieldType.JOB;
	        else if( componentType == BcrComponent.ComponentType.ZIP_CODE || componentType == BcrComponent.ComponentType.COUNTRY 
	        		|| componentType == BcrComponent.ComponentType.CITY || componentType == BcrComponent.ComponentType.STREET_ADDRESS 
	        		|| componentType == BcrComponent.ComponentType.REGION )
	            fieldType = BcrField.FieldType.ADDRESS;
	        else if(componentType == BcrComponent.ComponentType.FIRST_NAME || componentType == BcrComponent.ComponentType.LAST_NAME
	                || componentType == BcrComponent.ComponentType.MIDDLE_NAME || componentType == BcrComponent.ComponentType.EXTRA_NAME)
	            fieldType = BcrField.FieldType.NAME;
	        // Any other component type leaves fieldType null and returns an empty list without
	        // scanning.
	        if(fieldType != null) {
	            int fieldCount = getFieldCount();
	            for(int i=0; i<fieldCount; i++) {
	                BcrField field = getField(i);
	                int type = field.getType();
	                if(type == fieldType.intValue()) {
	                    int compCount = field.getComponentCount();
	                    for(int j=0; j<compCount; j++) {
	                        BcrComponent component = field.getComponent(j);
	                        int compType = component.getType();
	                        if(compType == componentType.intValue()) {
	                            String compText = component.toString();
	                            compText = compText.replaceAll("\n", "");
	                            compTextArray.add(compText);
	                        }
	                    }
	                }
	            }
	        }

	        return compTextArray;
	    }
	    
	    /**
	     * Each phone, fax and mobile field gives one TEL line, typed WORK, WORK;FAX and CELL in
	     * that order. Empty texts are skipped.
	     */
	    private void addTel() {
	    	// work phone
	    	ArrayList<String> phoneArray = getFieldText(BcrField.FieldType.PHONE);
	        for(Iterator<String> iterator = phoneArray.iterator(); iterator.hasNext(); ){
	        	String phone = iterator.next();
	        	if(!phone.isEmpty())
	        		contents.append("TEL;WORK;" + CHARSET + ":" +  phone + "\n");
			}
	        
	        // fax
	        ArrayList<String> faxArray = getFieldText(BcrField.FieldType.FAX);
	        for(Iterator<String> iterator = faxArray.iterator(); iterator.hasNext(); ){
	        	String fax = iterator.next();
	        	if(!fax.isEmpty())
	        		contents.append("TEL;WORK;FAX;" + CHARSET + ":" +  fax + "\n");
			}
	        
	        // mobile
	        ArrayList<String> mobileArray = getFieldText(BcrField.FieldType.MOBILE);
	        for(Iterator<String> iterator = mobileArray.iterator(); iterator.hasNext(); ){
	        	String mobile = iterator.next();
	        	if(!mobile.isEmpty())
	        		contents.append("TEL;CELL;" + CHARSET + ":" +  mobile + "\n");
			}
		}
	    /**
	     * Each non-empty WEB field becomes a URL line marked WORK.
	     */
	    private void addUrl() {
	    	// URL;WORK:<url>
	        ArrayList<String> webArray = getFieldText(BcrField.FieldType.WEB);
	        for(Iterator<String> iterator = webArray.iterator(); iterator.hasNext(); ){
	        	String url = iterator.next();
	        	if(!url.isEmpty())
	        		contents.append("URL;WORK;" + CHARSET + ":" +  url + "\n");
			}
		}
	    /**
	     * Each non-empty EMAIL field becomes an EMAIL line marked INTERNET.
	     */
	    private void addEmail() {
	        // EMAIL;INTERNET:<address>
	    	ArrayList<String> emailArray = getFieldText(BcrField.FieldType.EMAIL);
	        for(Iterator<String> iterator = emailArray.iterator(); iterator.hasNext(); ){
	        	String email = iterator.next();
	        	if(!email.isEmpty())
	        		contents.append("EMAIL;INTERNET;" + CHARSET + ":" +  email + "\n");
			}
	        
		}
	}
}
