/*
 * Validates and collects a party tax scheme element, meaning its CompanyID and the nested tax
 * scheme ID, under two contexts that share each int code. checkTag wraps each tag between
 * startValidation and endValidation and reads the schemeID attribute of CompanyID and of the
 * scheme ID. aggregation stores tag text in value and _ok pairs and derives _cuiVanzator or
 * _cuiCumparator on the validator's Invoice from CompanyID. When the scheme ID arrives,
 * aggregation uses the _CompanyID kept from earlier to raise per-context counters and check the
 * prefix. That step needs CompanyID to have been aggregated into this object first, because
 * initialization sets it to null.
 */
package priletor.v0;

/**
* Class for root element: PtyTaxSch
**/
public class PtyTaxSch extends DataObjectRoot {
   /**
    * TAG_COUNT is 4, matching the codes 0 to 3 declared below.
    */
   public PtyTaxSch(ValidatorImpl validator, DataObjectRoot parent) {
        super (validator, parent, TAG_COUNT);
   }

   // define constants for XML Attributes and Tags


    public static final int TAG_COUNT=4;
    /**
    * CAC_PARTYTAXSCHEME
    */
    public static final int ID_INT_CAC_PARTYTAXSCHEME=0;
    /**
     * Contexts 0_34_... and 0_59_... share each int code, so only the CTX_ strings compared with
     * _validator._xmlContext separate them.
     */
    public static final int ID_INT_CAC_PARTYTAXSCHEME_0_34_35_50=0;
    public static final String CTX_CAC_PARTYTAXSCHEME_0_34_35_50="0_34_35_50";
    public static final int ID_INT_CAC_PARTYTAXSCHEME_0_59_35_50=0;
    public static final String CTX_CAC_PARTYTAXSCHEME_0_59_35_50="0_59_35_50";
    /**
    * CBC_COMPANYID
    */
    public static final int ID_INT_CBC_COMPANYID_0_34_35_50_51=1;
    public static final String CTX_CBC_COMPANYID_0_34_35_50_51="0_34_35_50_51";
    public static final int ID_INT_CBC_COMPANYID_0_59_35_50_51=1;
    public static final String CTX_CBC_COMPANYID_0_59_35_50_51="0_59_35_50_51";
    /**
    * CAC_TAXSCHEME
    */
    public static final int ID_INT_CAC_TAXSCHEME_0_34_35_50_52=2;
    public static final String CTX_CAC_TAXSCHEME_0_34_35_50_52="0_34_35_50_52";
    public static final int ID_INT_CAC_TAXSCHEME_0_59_35_50_52=2;
    public static final String CTX_CAC_TAXSCHEME_0_59_35_50_52="0_59_35_50_52";
    /**
    * CBC_ID
    */
    public static final int ID_INT_CBC_ID_0_34_35_50_52_4=3;
    public static final String CTX_CBC_ID_0_34_35_50_52_4="0_34_35_50_52_4";
    public static final int ID_INT_CBC_ID_0_59_35_50_52_4=3;
    public static final String CTX_CBC_ID_0_59_35_50_52_4="0_59_35_50_52_4";


   /**************************************************************************
   *  Tags
   ***************************************************************************/
   String _CompanyID;
   boolean _CompanyID_ok;
   String _schemeID;
   boolean _schemeID_ok;
   String _TS_ID;
   boolean _TS_ID_ok;
   String _TS_schemeID;
   boolean _TS_schemeID_ok;



   /**************************************************************************
   *  methods required by framework, to perform<br>
   *  Tag and attribute level checks
   ***************************************************************************/
   public void checkTag(int codTag) {
     switch (codTag) {
        case ID_INT_CAC_PARTYTAXSCHEME_0_34_35_50:
              startValidation(codTag);
              //xmlantetype ctx=CAC_PARTYTAXSCHEME
              //vartag ctx=CAC_PARTYTAXSCHEME st=TAG tip=REM nume=CAC_PARTYTAXSCHEME componentGroup=CAC_PARTYTAXSCHEME card=2
              endValidation(codTag);
              break;
        case ID_INT_CBC_COMPANYID_0_34_35_50_51:
              startValidation(codTag);
              //xmlantetype ctx=CBC_COMPANYID
              //vartag ctx=CBC_COMPANYID st=TAG tip=TXT nume=CBC_COMPANYID
              _schemeID=_validator.nextAttribute("schemeID",10,4,0);
              _schemeID_ok=_validator._attributeOK;
              endValidation(codTag);
              break;
        case ID_INT_CAC_TAXSCHEME_0_34_35_50_52:
              startValidation(codTag);
              //xmlantetype ctx=CAC_TAXSCHEME
              //vartag ctx=CAC_TAXSCHEME st=TAG tip=REM nume=CAC_TAXSCHEME componentGroup=CAC_TAXSCHEME card=1
              endValidation(codTag);
              break;
        case ID_INT_CBC_ID_0_34_35_50_52_4:
              startValidation(codTag);
              //xmlantetype ctx=CBC_ID
              //vartag ctx=CBC_ID st=TAG tip=TXT nume=CBC_ID
              _TS_schemeID=_validator.nextAttribute("schemeID",10,4,0);
              _TS_schemeID_ok=_validator._attributeOK;
              endValidation(codTag);
              break;
           default:
              break;
     } //switch
   } //checkTag



   /**
    * Sets all four value and flag pairs to null and false.
    */
   public void initialization() {
              _CompanyID=null;_CompanyID_ok=false;
              _schemeID=null;_schemeID_ok=false;
              _TS_ID=null;_TS_ID_ok=false;
              _TS_schemeID=null;_TS_schemeID_ok=false;
   };



   /**************************************************************************
   *  aggregate quantities on XML content
   *  xmlantetype ctx=PtyTaxSch, step=200
   *  vartag ctx=CAC_PARTYTAXSCHEME_0_34_35_50 st=TAG tip=REM nume=CAC_PARTYTAXSCHEME
   *  vartag ctx=CBC_COMPANYID_0_34_35_50_51 st=TAG tip=TXT nume=CBC_COMPANYID
   *  vartag ctx=CAC_TAXSCHEME_0_34_35_50_52 st=TAG tip=REM nume=CAC_TAXSCHEME
   *  vartag ctx=CBC_ID_0_34_35_50_52_4 st=TAG tip=TXT nume=CBC_ID
   *  vartag ctx=CAC_PARTYTAXSCHEME_0_59_35_50 st=TAG tip=REM nume=CAC_PARTYTAXSCHEME
   *  vartag ctx=CBC_COMPANYID_0_59_35_50_51 st=TAG tip=TXT nume=CBC_COMPANYID
   *  vartag ctx=CAC_TAXSCHEME_0_59_35_50_52 st=TAG tip=REM nume=CAC_TAXSCHEME
   *  vartag ctx=CBC_ID_0_59_35_50_52_4 st=TAG tip=TXT nume=CBC_ID
   ***************************************************************************/
     public void aggregation(int codTag) {
        Invoice   Invoice  = _validator._Invoice; // cache some global data for shorter code
        switch (codTag) {
           case ID_INT_CBC_COMPANYID_0_34_35_50_51:
               _CompanyID=_validator.nextAttribute("",100,4,0) ;
                _CompanyID_ok=_validator._attributeOK;
               int modific=0;// 1 when the CUI was set here, so only that value gets validated
               // In the 0_34_35_50_51 context, a two-letter prefix overwrites _cuiVanzator even if
               // it is already set, so "RO12345678" gives "12345678". A value without a prefix is
               // stored only while _cuiVanzator is still null.
               if (_validator._xmlContext.equals(CTX_CBC_COMPANYID_0_34_35_50_51)) {
                    if (  (_CompanyID!=null) &&(!_CompanyID.isEmpty()) && (_CompanyID.length()>=2) && (  _CompanyID.substring(0,2).matches("^[a-zA-Z]{2}") ) )
                    {
                      Invoice._cuiVanzator=_CompanyID.substring(2);
                       modific=1;
                    }
                     else if ((Invoice._cuiVanzator==null) && (!_CompanyID.isEmpty())) {
                     Invoice._cuiVanzator=_CompanyID;
                     modific=1;
                     }
                    // Problems here are reported as errors: non-digits give R_BT_32. The length
                    // split sends up to 10 characters to checkCUI, exactly 13 to checkNIF, and any
                    // other length adds R_BT_32_lung. Each message shows the raw _CompanyID.
                    if (modific==1) {
                        if ((Invoice._cuiVanzator!=null) &&  (!Invoice._cuiVanzator.matches("^[0-9]*$"))) {
                        _validator.addError(1,"R_BT_32","",_validator.fillParams("Cui vanzator incorect (@0@) ",new Object[] {_CompanyID}));
                        }
                    }
                    
                    if (  (Invoice._cuiVanzator!=null) &&  (modific==1) ) {
                        if (Invoice._cuiVanzator.length()<=10) {
                            if (_validator.checkCUI(Invoice._cuiVanzator)!=0) {
                                _validator.addError(1,"R_BT_32_cui","",_validator.fillParams("Cui vanzator incorect / validare CUI (@0@) ",new Object[] {_CompanyID}));
                            }
                        }
                        else if (Invoice._cuiVanzator.length()==13) {
                            if (_validator.checkNIF(Invoice._cuiVanzator)!=0) {
                                _validator.addError(1,"R_BT_32_nif","",_validator.fillParams("Cui vanzator incorect (@0@) /validare NIF ",new Object[] {_CompanyID}));
                            }
                        }
                        else {
                        _validator.addError(1,"R_BT_32_lung","",_validator.fillParams("Cui vanzator incorect  (@0@) ",new Object[] {_CompanyID}));
                        }
                    }
                }
                modific=0;
               // In the 0_59_35_50_51 context, only an RO prefix in any letter case sets
               // _cuiCumparator: "RO12345678" gives "12345678". "DE123" or a value without a
               // prefix leaves the field unchanged and unchecked.
               if (_validator._xmlContext.equals(CTX_CBC_COMPANYID_0_59_35_50_51)) {

                   if (  (_CompanyID!=null) && (!_CompanyID.isEmpty()) && (_CompanyID.length()>=2) && (  _CompanyID.substring(0,2).matches("^[a-zA-Z]{2}")   ) ) {

                       if ((_CompanyID.substring(0,2).toUpperCase()).equals("RO"))
                            
                       {
                           Invoice._cuiCumparator=_CompanyID.substring(2);
                           modific=1;
                       }
                    }

                   if (modific==1) {
                       if ((Invoice._cuiCumparator!=null) &&  (!Invoice._cuiCumparator.matches("^[0-9]*$"))) {
                       _validator.addError(1,"R_BT_48","", _validator.fillParams("Cui cumparator incorect (@0@) ",new Object[] {_CompanyID}));
                       }

                   }
                   // Up to 10 characters goes to checkCUI. Any longer value, including 13
                   // characters, adds R_BT_48_lung because this block has no checkNIF branch.
                   if (  (Invoice._cuiCumparator!=null) &&  (modific==1) ) {
                       if (Invoice._cuiCumparator.length()<=10) {
                           if (_validator.checkCUI(Invoice._cuiCumparator)!=0) {
                               _validator.addError(1,"R_BT_48_cui","",_validator.fillParams("Cui cumparator incorect /validare CUI (@0@) ",new Object[] {_CompanyID}));
                           }
                       }
                       else {
                       _validator.addError(1,"R_BT_48_lung","",_validator.fillParams("Cui cumparator incorect  (@0@) ",new Object[] {_CompanyID}));

                       }
                   }
               }

               break;
           case ID_INT_CBC_ID_0_34_35_50_52_4:
            // _TS_ID holds the scheme code text, and the checks below pair it with the _CompanyID
            // stored by the CompanyID case.
            _TS_ID=_validator.nextAttribute("",30,4,0) ;
            _TS_ID_ok=_validator._attributeOK;
            
            
            // A "VAT" scheme with a non-empty CompanyID adds one per call to the counter chosen by
            // context: 0_34_35_50_52_4 raises nr_PtyTaxSch_vazator and 0_59_35_50_52_4 raises
            // nr_PtyTaxSch_cumparator.
            if ( _TS_ID!=null && ( _TS_ID.equals("VAT")) && (_CompanyID!=null) && (!_CompanyID.isEmpty()) ) 
            {
            	if (_validator._xmlContext.equals(CTX_CBC_ID_0_34_35_50_52_4)) {
                       Invoice.nr_PtyTaxSch_vazator++;
                }
                
            	if (_validator._xmlContext.equals(CTX_CBC_ID_0_59_35_50_52_4)) {
                    Invoice.nr_PtyTaxSch_cumparator++;
                }
            }
               
            // In either context, a CompanyID with any two-letter prefix requires the scheme code
            // to be exactly "VAT". "RO123" with "VAT" passes, and with any other code it adds
            // R_BT_CodTva naming both values.
            if (  (_CompanyID!=null) &&  (_CompanyID.length()>=2) &&  (  _CompanyID.substring(0,2).matches("^[a-zA-Z]{2}") ) && !_TS_ID.equals("VAT") )
            {
                	
            	_validator.addError(1,"R_BT_CodTva","",_validator.fillParams("Daca cui-ul(@0@) are prefix de tara, atunci identificatorul(@1@) trebuie sa fie VAT ",new Object[] {_CompanyID,_TS_ID}));
                        
            }
                
               break;
        } // switch
     }   // aggregation

} // class
