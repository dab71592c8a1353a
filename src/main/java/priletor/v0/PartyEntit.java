/*
 * Validates and collects the children of a party legal entity element in an XML invoice, one tag
 * code at a time. checkTag wraps each tag between startValidation and endValidation, and for
 * CompanyID it checks the schemeID attribute against the _params._ISO6523 list. aggregation reads
 * tag text into paired value and _ok fields, and for CompanyID it writes the shared _cuiVanzator
 * or _cuiCumparator field of the validator's Invoice. initialization clears every value and flag.
 * Which case runs depends only on the int tag code, while the string in _validator._xmlContext
 * decides which Invoice field a CompanyID updates.
 */
package priletor.v0;

/**
* Class for root element: PartyEntit
**/
public class PartyEntit extends DataObjectRoot {
   /**
    * Passes TAG_COUNT to the base constructor; it is the number of distinct tag codes, 0 to 3,
    * used in the switches below.
    */
   public PartyEntit(ValidatorImpl validator, DataObjectRoot parent) {
        super (validator, parent, TAG_COUNT);
   }

   // define constants for XML Attributes and Tags


    public static final int TAG_COUNT=4;
    /**
    * CAC_PARTYLEGALENTITY
    */
    public static final int ID_INT_CAC_PARTYLEGALENTITY=0;
    /**
     * Each tag appears under three contexts with the same int code, so one switch case handles all
     * three; the CTX_ strings are what aggregation compares with _validator._xmlContext to tell
     * them apart.
     */
    public static final int ID_INT_CAC_PARTYLEGALENTITY_0_34_35_53=0;
    public static final String CTX_CAC_PARTYLEGALENTITY_0_34_35_53="0_34_35_53";
    public static final int ID_INT_CAC_PARTYLEGALENTITY_0_59_35_53=0;
    public static final String CTX_CAC_PARTYLEGALENTITY_0_59_35_53="0_59_35_53";
    public static final int ID_INT_CAC_PARTYLEGALENTITY_0_60_53=0;
    public static final String CTX_CAC_PARTYLEGALENTITY_0_60_53="0_60_53";
    /**
    * CBC_REGISTRATIONNAME
    */
    public static final int ID_INT_CBC_REGISTRATIONNAME_0_34_35_53_54=1;
    public static final String CTX_CBC_REGISTRATIONNAME_0_34_35_53_54="0_34_35_53_54";
    public static final int ID_INT_CBC_REGISTRATIONNAME_0_59_35_53_54=1;
    public static final String CTX_CBC_REGISTRATIONNAME_0_59_35_53_54="0_59_35_53_54";
    public static final int ID_INT_CBC_REGISTRATIONNAME_0_60_53_54=1;
    public static final String CTX_CBC_REGISTRATIONNAME_0_60_53_54="0_60_53_54";
    /**
    * CBC_COMPANYID
    */
    public static final int ID_INT_CBC_COMPANYID_0_34_35_53_51=2;
    public static final String CTX_CBC_COMPANYID_0_34_35_53_51="0_34_35_53_51";
    public static final int ID_INT_CBC_COMPANYID_0_59_35_53_51=2;
    public static final String CTX_CBC_COMPANYID_0_59_35_53_51="0_59_35_53_51";
    public static final int ID_INT_CBC_COMPANYID_0_60_53_51=2;
    public static final String CTX_CBC_COMPANYID_0_60_53_51="0_60_53_51";
    /**
    * CBC_COMPANYLEGALFORM
    */
    public static final int ID_INT_CBC_COMPANYLEGALFORM_0_34_35_53_55=3;
    public static final String CTX_CBC_COMPANYLEGALFORM_0_34_35_53_55="0_34_35_53_55";
    public static final int ID_INT_CBC_COMPANYLEGALFORM_0_59_35_53_55=3;
    public static final String CTX_CBC_COMPANYLEGALFORM_0_59_35_53_55="0_59_35_53_55";
    public static final int ID_INT_CBC_COMPANYLEGALFORM_0_60_53_55=3;
    public static final String CTX_CBC_COMPANYLEGALFORM_0_60_53_55="0_60_53_55";


   /**************************************************************************
   *  Tags
   ***************************************************************************/
   String _RegistrationName;
   /**
    * Each value field has an _ok flag that is copied from _validator._attributeOK right after the
    * read that filled the value.
    */
   boolean _RegistrationName_ok;
   String _CompanyID;
   boolean _CompanyID_ok;
   String _schemeID;
   boolean _schemeID_ok;
   String _CompanyLegalForm;
   boolean _CompanyLegalForm_ok;



   /**************************************************************************
   *  methods required by framework, to perform<br>
   *  Tag and attribute level checks
   ***************************************************************************/
   public void checkTag(int codTag) {
     switch (codTag) {
        case ID_INT_CAC_PARTYLEGALENTITY_0_34_35_53:
              startValidation(codTag);
              //xmlantetype ctx=CAC_PARTYLEGALENTITY
              //vartag ctx=CAC_PARTYLEGALENTITY st=TAG tip=REM nume=CAC_PARTYLEGALENTITY componentGroup=CAC_PARTYLEGALENTITY card=1
              endValidation(codTag);
              break;
        case ID_INT_CBC_REGISTRATIONNAME_0_34_35_53_54:
              startValidation(codTag);
              //xmlantetype ctx=CBC_REGISTRATIONNAME
              //vartag ctx=CBC_REGISTRATIONNAME st=TAG tip=TXT nume=CBC_REGISTRATIONNAME
              endValidation(codTag);
              break;
        case ID_INT_CBC_COMPANYID_0_34_35_53_51:
              startValidation(codTag);
              //xmlantetype ctx=CBC_COMPANYID
              //vartag ctx=CBC_COMPANYID st=TAG tip=TXT nume=CBC_COMPANYID
              _validator.nextAttributeInList(_params._ISO6523,"schemeID",10,4,0);
              _schemeID_ok=_validator._attributeOK;
              endValidation(codTag);
              break;
        case ID_INT_CBC_COMPANYLEGALFORM_0_34_35_53_55:
              startValidation(codTag);
              //xmlantetype ctx=CBC_COMPANYLEGALFORM
              //vartag ctx=CBC_COMPANYLEGALFORM st=TAG tip=TXT nume=CBC_COMPANYLEGALFORM
              endValidation(codTag);
              break;
           default:
              break;
     } //switch
   } //checkTag



   /**
    * Sets all four value and flag pairs to null and false, which is the state that checkTag and
    * aggregation start from.
    */
   public void initialization() {
              _RegistrationName=null;_RegistrationName_ok=false;
              _CompanyID=null;_CompanyID_ok=false;
              _schemeID=null;_schemeID_ok=false;
              _CompanyLegalForm=null;_CompanyLegalForm_ok=false;
   };



   /**************************************************************************
   *  aggregate quantities on XML content
   *  xmlantetype ctx=PartyEntit, step=200
   *  vartag ctx=CAC_PARTYLEGALENTITY_0_34_35_53 st=TAG tip=REM nume=CAC_PARTYLEGALENTITY
   *  vartag ctx=CBC_REGISTRATIONNAME_0_34_35_53_54 st=TAG tip=TXT nume=CBC_REGISTRATIONNAME
   *  vartag ctx=CBC_COMPANYID_0_34_35_53_51 st=TAG tip=TXT nume=CBC_COMPANYID
   *  vartag ctx=CBC_COMPANYLEGALFORM_0_34_35_53_55 st=TAG tip=TXT nume=CBC_COMPANYLEGALFORM
   *  vartag ctx=CAC_PARTYLEGALENTITY_0_59_35_53 st=TAG tip=REM nume=CAC_PARTYLEGALENTITY
   *  vartag ctx=CBC_REGISTRATIONNAME_0_59_35_53_54 st=TAG tip=TXT nume=CBC_REGISTRATIONNAME
   *  vartag ctx=CBC_COMPANYID_0_59_35_53_51 st=TAG tip=TXT nume=CBC_COMPANYID
   *  vartag ctx=CBC_COMPANYLEGALFORM_0_59_35_53_55 st=TAG tip=TXT nume=CBC_COMPANYLEGALFORM
   *  vartag ctx=CAC_PARTYLEGALENTITY_0_60_53 st=TAG tip=REM nume=CAC_PARTYLEGALENTITY
   *  vartag ctx=CBC_REGISTRATIONNAME_0_60_53_54 st=TAG tip=TXT nume=CBC_REGISTRATIONNAME
   *  vartag ctx=CBC_COMPANYID_0_60_53_51 st=TAG tip=TXT nume=CBC_COMPANYID
   *  vartag ctx=CBC_COMPANYLEGALFORM_0_60_53_55 st=TAG tip=TXT nume=CBC_COMPANYLEGALFORM
   ***************************************************************************/
     public void aggregation(int codTag) {
        Invoice   Invoice  = _validator._Invoice; // cache some global data for shorter code
        switch (codTag) {
           case ID_INT_CBC_REGISTRATIONNAME_0_34_35_53_54:
               _RegistrationName=_validator.nextAttribute("",200,4,0) ;
               _RegistrationName_ok=_validator._attributeOK;
               break;
           case ID_INT_CBC_COMPANYID_0_34_35_53_51:
               _CompanyID=_validator.nextAttribute("",100,4,0) ;
                _CompanyID_ok=_validator._attributeOK;
               int modific=0;// 1 when the CUI was set here, so only that value gets validated
               // The context ending 0_34_35_53_51 fills _cuiVanzator only while it is still null,
               // so the first CompanyID in this context is stored and checked and later ones are
               // ignored; the context 0_60_53_51 reaches neither block and only stores _CompanyID.
               if (_validator._xmlContext.equals(CTX_CBC_COMPANYID_0_34_35_53_51)) {
                    // Any two leading letters are removed, not only RO: "RO12345678" and
                    // "DE12345678" both become "12345678".
                    if (  (Invoice._cuiVanzator==null) && (_CompanyID!=null) && (!_CompanyID.isEmpty()) && (_CompanyID.length()>=2) && (  _CompanyID.substring(0,2).matches("^[a-zA-Z]{2}") ) )
                     { 
                     
                    	Invoice._cuiVanzator=_CompanyID.substring(2);
                    	modific=1;
                     }
                    else if (  (Invoice._cuiVanzator==null) && (_CompanyID!=null) && (!_CompanyID.isEmpty())  )
                    {
                    Invoice._cuiVanzator=_CompanyID;
                    modific=1;
                    }
                    
                    if (modific==1) {
                        // A remainder with non-digits adds R_BT_30, and the length checks below
                        // still run on the same value, so one bad input can produce two errors.
                        if (!Invoice._cuiVanzator.matches("^[0-9]*$")) {
                    _validator.addError(1,"R_BT_30","", _validator.fillParams("Cui  reprezentant vanzator incorect (@0@) ",new Object[] {_CompanyID}));
                        }
                    }
                    
                    // The length picks the check: up to 10 characters goes to checkCUI, exactly 13
                    // goes to checkNIF, and 11, 12 or more than 13 adds R_BT_30_lung. A nonzero
                    // return from either check adds its own error, and each message shows the raw
                    // _CompanyID with its prefix.
                    if (  (Invoice._cuiVanzator!=null) &&  (modific==1) ) {
                         
                        if (Invoice._cuiVanzator.length()<=10) {
             
                            if (_validator.checkCUI(Invoice._cuiVanzator)!=0) {
                                _validator.addError(1,"R_BT_30_cui","",_validator.fillParams("Cui  reprezentant vanzator incorect / validare CUI (@0@) ",new Object[] {_CompanyID}));
                            }
                        }
                        else if (Invoice._cuiVanzator.length()==13) {
              
                            if (_validator.checkNIF(Invoice._cuiVanzator)!=0) {
                                _validator.addError(1,"R_BT_30_nif","",_validator.fillParams("Cui  reprezentant vanzator incorect / validare NIF (@0@) ",new Object[] {_CompanyID}));
                            }
                        }
                        else
                        {
                        	_validator.addError(1,"R_BT_30_lung","",_validator.fillParams("Cui  reprezentant vanzator incorect (@0@) ",new Object[] {_CompanyID}));
                        	
                        }
                   }
               }
               // Resets the flag so the second context block starts from 0 and is not affected by
               // the first block.
               modific=0;
               // "-1" marks a buyer CUI that is foreign or invalid
               if (_validator._xmlContext.equals(CTX_CBC_COMPANYID_0_59_35_53_51)) {

                    if (((Invoice._cuiCumparator==null) || (Invoice._cuiCumparator=="-1")) && (_CompanyID!=null) && (!_CompanyID.isEmpty())) {

                        // For prefixed values, "RO12345678" in any letter case stores "12345678"
                        // for checking, "DE123" stores "-1" without a check, and a value of
                        // exactly two letters changes nothing.
                        if ( (_CompanyID.length()>=2)  && (   _CompanyID.substring(0,2).matches("^[a-zA-Z]{2}")   ) ) {

                            if ((_CompanyID.length()>2)  && ((_CompanyID.substring(0,2).toUpperCase()).equals("RO"))) {
                                Invoice._cuiCumparator=_CompanyID.substring(2);
                                modific=1;
                            }
                            else if ((_CompanyID.length()>2)  && (!(_CompanyID.substring(0,2).toUpperCase()).equals("RO")))
                            {
                            	Invoice._cuiCumparator="-1";

                             }
                        }
                        else {
                        	// A value without a letter prefix is stored whole and goes through the
                        	// checks below.
                        	Invoice._cuiCumparator=_CompanyID; 
                            modific=1;
                        }
                        
                        // A stored value that contains non-digits is replaced by "-1".
                        if (modific==1) {
                            if (!Invoice._cuiCumparator.matches("^[0-9]*$")) {
                        	Invoice._cuiCumparator="-1";

                            }
                        }
                    }

                    // Uses the same length split as the first block: up to 10 characters goes to
                    // checkCUI and exactly 13 goes to checkNIF. Any failed check, or any other
                    // length, sets _cuiCumparator to "-1".
                    if (  (Invoice._cuiCumparator!=null) &&  (modific==1) ) {

                        if (Invoice._cuiCumparator.length()<=10) {

                            if (_validator.checkCUI(Invoice._cuiCumparator)!=0) {
                            	 Invoice._cuiCumparator="-1";

                            }
                        }
                        else if (Invoice._cuiCumparator.length()==13) {
              
                            if (_validator.checkNIF(Invoice._cuiCumparator)!=0) {
                            	 Invoice._cuiCumparator="-1";

                            }
                        }
                        else  {
                        	 Invoice._cuiCumparator="-1";

                        }
                   }
               }

               break;
           case ID_INT_CBC_COMPANYLEGALFORM_0_34_35_53_55:
               // The legal form text is stored only with its flag, and no further checks run on
               // it.
               _CompanyLegalForm=_validator.nextAttribute("",1000,4,0) ;
               _CompanyLegalForm_ok=_validator._attributeOK;
               break;
        } // switch
     }   // aggregation

} // class
