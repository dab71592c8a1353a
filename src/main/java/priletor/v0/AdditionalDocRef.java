/*
 * Checks and stores one additional document reference element and its children: an identifier with
 * a schemeID, a type code, a description, an external URI and an embedded binary attachment with a
 * mime code and a filename. Each child has an integer tag id from 0 to 7 paired with a context
 * string. checkTag reads the attributes carried on an element, and aggregation reads the element's
 * own text value. Each value is kept in a String field beside a boolean copied from the
 * validator's _attributeOK right after the read, and initialization returns all of them to null
 * and false.
 */
package priletor.v0;

/**Clasa pentru Tag : <p>
 *  - Descriere : Informeaz care sunt documentele suplimentare.
 */
public class AdditionalDocRef extends DataObjectRoot {
    
    //Constante.
    public static final int    TAG_COUNT                      = 8;
    /**
     * The generic id and the 0_26 context id share the value 0, and checkTag switches on the
     * generic one. TAG_COUNT of 8 matches the distinct ids 0 to 7 and is passed to the parent
     * constructor.
     */
    public static final int    ID_INT_CAC_ADDITIONALDOCUMENTREFERENCE =  0;
    public static final int    ID_INT_CAC_ADDITIONALDOCUMENTREFERENCE_0_26         =  0;
    public static final String CTX_CAC_ADDITIONALDOCUMENTREFERENCE_0_26            = "0_26";    
    public static final int    ID_INT_CBC_ID_0_26_4                                = 1;
    public static final String CTX_CBC_ID_0_26_4                                   = "0_26_4";    
    public static final int    ID_INT_CBC_DOCUMENTTYPECODE_0_26_27                 = 2;
    public static final String CTX_CBC_DOCUMENTTYPECODE_0_26_27                    = "0_26_27";    
    public static final int    ID_INT_CBC_DOCUMENTDESCRIPTION_0_26_28              = 3;
    public static final String CTX_CBC_DOCUMENTDESCRIPTION_0_26_28                 = "0_26_28";    
    public static final int    ID_INT_CAC_ATTACHMENT_0_26_29                       = 4;
    public static final String CTX_CAC_ATTACHMENT_0_26_29                          = "0_26_29";    
    public static final int    ID_INT_CAC_EXTERNALREFERENCE_0_26_29_30             = 5;
    public static final String CTX_CAC_EXTERNALREFERENCE_0_26_29_30                = "0_26_29_30";    
    public static final int    ID_INT_CBC_URI_0_26_29_30_31                        = 6;
    public static final String CTX_CBC_URI_0_26_29_30_31                           = "0_26_29_30_31";    
    public static final int    ID_INT_CBC_EMBEDDEDDOCUMENTBINARYOBJECT_0_26_29_32  = 7;
    public static final String CTX_CBC_EMBEDDEDDOCUMENTBINARYOBJECT_0_26_29_32     = "0_26_29_32";    

    //BT-128 
    String  _ADR_ID      ;  
    /**
     * Each _ok flag holds the validator's _attributeOK as it stood just after the read that filled
     * the matching value field.
     */
    boolean _ADR_ID_ok   ;  
    String  _ADR_schemeID;  
    boolean _ADR_schemeID_ok;  
    
    //BT-122
    String  _DocumentType; 
    boolean _DocumentType_ok;
    
    //BT-123
    String  _DocumentDescription; 
    boolean _DocumentDescription_ok;
    
    //BT-124
    String  _Attach_ExtRef_URI;  
    boolean _Attach_ExtRef_URI_ok; 
    
    //Continut fisier.
    String  _Attach_EmbDocObj_EmbDocObj; 
    boolean _Attach_EmbDocObj_EmbDocObj_ok; 
    
    //BT-125-1
    String  _Attach_EmbDocObj_mimeCode; 
    boolean _Attach_EmbDocObj_mimeCode_ok; 
    
    //BT-125-2
    String  _Attach_EmbDocObj_filename   ; 
    boolean _Attach_EmbDocObj_filename_ok; 

    /***************************************************************************
     * Constructor.
     */
    public AdditionalDocRef(ValidatorImpl validator, DataObjectRoot parent) {
        // The parent is handed TAG_COUNT so it knows the ids 0 to 7 that checkTag and aggregation
        // switch on.
        super(validator, parent, TAG_COUNT);
    }
    
    /***************************************************************************
     * Validarea efectiva.  
     */
    public void checkTag (int codTag) {
        // Every known tag is wrapped in startValidation and endValidation. Only the ID and the
        // embedded binary object read attributes between the two calls, and an id outside 0 to 7
        // matches no case and does nothing.
        switch(codTag) {
        case ID_INT_CAC_ADDITIONALDOCUMENTREFERENCE:
            startValidation(codTag);
            endValidation(codTag);
            break;
        case ID_INT_CBC_ID_0_26_4:
            startValidation(codTag);
            // The schemeID attribute is looked up in the _UNTDID1153 list from the shared
            // parameters. The _ok flag is copied at once because _attributeOK is overwritten by
            // the next read.
            this._ADR_schemeID = _validator.nextAttributeInList(_params._UNTDID1153, "schemeID", 200, 4, 0);   
            this._ADR_schemeID_ok = _validator._attributeOK;    
            endValidation(codTag);
            break;
        case ID_INT_CBC_DOCUMENTTYPECODE_0_26_27:
            startValidation(codTag);
            endValidation(codTag);
            break; 
        case ID_INT_CBC_DOCUMENTDESCRIPTION_0_26_28:
            startValidation(codTag);
            endValidation(codTag);
            break; 
        case ID_INT_CAC_ATTACHMENT_0_26_29:
            startValidation(codTag);
            endValidation(codTag);
            break; 
        case ID_INT_CAC_EXTERNALREFERENCE_0_26_29_30:
            startValidation(codTag);
            endValidation(codTag);
            break; 
        case ID_INT_CBC_URI_0_26_29_30_31:
            startValidation(codTag);
            endValidation(codTag);
            break; 
        case ID_INT_CBC_EMBEDDEDDOCUMENTBINARYOBJECT_0_26_29_32:
            startValidation(codTag);
            // Two attributes are read in turn from the same element, mimeCode against the
            // _MIMEMediaType list and then filename, and each is followed straight away by its own
            // _ok copy.
            this._Attach_EmbDocObj_mimeCode = _validator.nextAttributeInList(_params._MIMEMediaType, "mimeCode", 500, 4, 1);   
            this._Attach_EmbDocObj_mimeCode_ok = _validator._attributeOK;    
            this._Attach_EmbDocObj_filename = _validator.nextAttribute("filename", 200, 4, 1);  
            this._Attach_EmbDocObj_filename_ok = _validator._attributeOK;   
            endValidation(codTag);
            break;  
        }                                              
    }
    
    /***************************************************************************
     * Prelucrare date.  
     */
    public void aggregation(int codTag) {
        // Text values are read with an empty attribute name. Tags with no text of their own, such
        // as the reference container, Attachment and ExternalReference, have no case here.
        switch (codTag) {
        case ID_INT_CBC_ID_0_26_4:
            // The document identifier is read here as the element's text, while its schemeID was
            // already read as an attribute in checkTag.
            this._ADR_ID = this._validator.nextAttribute("", 200, 4, 1);
            this._ADR_ID_ok = _validator._attributeOK;            
            break;
        case ID_INT_CBC_DOCUMENTTYPECODE_0_26_27:
            this._DocumentType = this._validator.nextAttribute("", 100, 4, 0);
            this._DocumentType_ok = _validator._attributeOK;            
            break;
        case ID_INT_CBC_DOCUMENTDESCRIPTION_0_26_28:
            this._DocumentDescription = this._validator.nextAttribute("", 100, 4, 0);
            this._DocumentDescription_ok = _validator._attributeOK;            
            break;
        case ID_INT_CBC_URI_0_26_29_30_31:
            this._Attach_ExtRef_URI = this._validator.nextAttribute("", 200, 4, 1);
            this._Attach_ExtRef_URI_ok = _validator._attributeOK;            
            break;            
        case ID_INT_CBC_EMBEDDEDDOCUMENTBINARYOBJECT_0_26_29_32:
            // The binary content is read with Integer.MAX_VALUE as its bound, so the length of an
            // embedded attachment is not capped by this read.
            this._Attach_EmbDocObj_EmbDocObj = this._validator.nextAttribute("", Integer.MAX_VALUE, 4, 0);
            this._Attach_EmbDocObj_EmbDocObj_ok = _validator._attributeOK;            
            // The text must be whole groups of four base64 characters, with an optional final
            // group ending in one or two = signs. For example, "abcd" and "abc=" pass, while "abc"
            // fails because it leaves an incomplete group, and an empty value passes as zero
            // groups. A failure adds error BT-125 but keeps the value and its flag as read.
            if ( !_Attach_EmbDocObj_EmbDocObj.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$") ) {   
                this._validator.addError(1, "BT-125", "", this._validator.fillParams("EmbeddedDocumentBinaryObject nu respecta codificarea base64",new Object[0]));
            }
            break;            
        }    
    }
    
    /***************************************************************************
     * Initializare.  
     */
    public void initialization() {
        // Clears every value to null and every flag to false, the state in which no field of this
        // element counts as read.
        this._ADR_ID = null;
        this._ADR_ID_ok = false;        
        this._ADR_schemeID = null;
        this._ADR_schemeID_ok = false;        
        this._DocumentType = null;
        this._DocumentType_ok = false;        
        this._DocumentDescription = null;
        this._DocumentDescription_ok = false;        
        this._Attach_ExtRef_URI = null;
        this._Attach_ExtRef_URI_ok = false;         
        this._Attach_EmbDocObj_EmbDocObj = null;
        this._Attach_EmbDocObj_EmbDocObj_ok = false;        
        this._Attach_EmbDocObj_mimeCode = null;
        this._Attach_EmbDocObj_mimeCode_ok = false;        
        this._Attach_EmbDocObj_filename = null;
        this._Attach_EmbDocObj_filename_ok = false;        
    }  

}
