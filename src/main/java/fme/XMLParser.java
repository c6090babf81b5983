/*
 * Reads and writes the application's data as XML, and packs the temporary folder into a zip file
 * and unpacks it again. The constructor registers a handler for each slash-separated element path
 * whose section is started. xmlBegin, xmlEnd and xmlValue use a stack, so each event goes to the
 * handler of the innermost open element. xmlSave walks the same registry to rebuild the XML text.
 * saveInFile writes that text into the temp folder and then zips the folder. Open unzips a file
 * and parses the XML it contains.
 */
package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Stack;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

// criar uma lista que contenha todos os paths de todos os tags que queiremos guardar
// mesmo para os que nao vamos gravar o conteudo do @value, obrigatorio para que se
// encontre o correspondente aos tags vazios

class XMLParser
{
/**
 * Registered path/handler pairs. xmlSave emits sibling sections in the order they appear in this
 * list.
 */
Vector tlist = new Vector();

class xml_tag_handler{public String path;public XMLDataHandler handler;
xml_tag_handler(String path,XMLDataHandler handler){this.path=path;this.handler=handler;}};
/**
 * Stack of open elements; its top gets every begin, end and value event.
 */
Stack stk= new Stack();
CBData cdata;
/**
 * The root path is "//" plus the tag, and sections nest under it. For example, with tag "X",
 * RegimeIva is registered as "//X/DadosGerais/Promotor/RegimeIva". A section whose started flag is
 * false is not registered, so its elements reach the parent's handler and xmlSave does not write
 * it.
 */
XMLParser(CBData data)
{
 String dt="//"+data.tag;
 cdata=data;
 tlist.add(new xml_tag_handler(dt,data));
 if(CBData.Params.started==true)tlist.add(new xml_tag_handler(dt+"/Params",CBData.Params));
 if(CBData.DadosGerais.started==true)tlist.add(new xml_tag_handler(dt+"/DadosGerais",CBData.DadosGerais));
 if(CBData.Promotor.started==true)tlist.add(new xml_tag_handler(dt+"/DadosGerais/Promotor",CBData.Promotor));
 if(CBData.RegimeIva.started==true)tlist.add(new xml_tag_handler(dt+"/DadosGerais/Promotor/RegimeIva",CBData.RegimeIva));
 if(CBData.Linguas.started==true)tlist.add(new xml_tag_handler(dt+"/DadosGerais/Promotor/Linguas",CBData.Linguas));
 if(CBData.ElegProm.started==true)tlist.add(new xml_tag_handler(dt+"/ElegProm",CBData.ElegProm));
 if(CBData.Estrategia.started==true)tlist.add(new xml_tag_handler(dt+"/Estrategia",CBData.Estrategia));
 if(CBData.RecursosHumanos.started==true)tlist.add(new xml_tag_handler(dt+"/Estrategia/RecursosHumanos",CBData.RecursosHumanos));
 if(CBData.Organizacao.started==true)tlist.add(new xml_tag_handler(dt+"/Estrategia/Organizacao",CBData.Organizacao));
 if(CBData.PlanoCooperacao.started==true)tlist.add(new xml_tag_handler(dt+"/PlanoCooperacao",CBData.PlanoCooperacao));
 if(CBData.Parceria.started==true)tlist.add(new xml_tag_handler(dt+"/PlanoCooperacao/Parceria",CBData.Parceria));
 if(CBData.Orcamento.started==true)tlist.add(new xml_tag_handler(dt+"/PlanoCooperacao/Orcamento",CBData.Orcamento));
 if(CBData.Docs.started==true)tlist.add(new xml_tag_handler(dt+"/Docs",CBData.Docs));
}

/**
 * An exact registered path is pushed first. Otherwise the top handler may supply a child handler
 * for the path, which is pushed under that path. Otherwise the event is passed to the top handler.
 * When the path is not registered, the stack must be non-empty, or peek throws
 * EmptyStackException.
 */
public void xmlBegin(String path)
{
 for(int i=0;i<tlist.size();i++)
  {String s=((xml_tag_handler)tlist.elementAt(i)).path;if(path.equals(s))
   {stk.push(tlist.elementAt(i));return;}
  }
 { // try para "subir" ao parente, dentro do caso de outro tag dentro deste
 XMLDataHandler h=((xml_tag_handler)stk.peek()).handler.getHandler(path);
 if(h!=null)
 {
  xml_tag_handler xtg=new xml_tag_handler(path,h);
  stk.push(xtg);
  return;
 }
 }
((xml_tag_handler)stk.peek()).handler.xmlBegin(path);
}
public void xmlEnd(String path)
{// chega ao fim do caso
 // The stack is popped only when the closing path equals the path that was pushed. All other end
 // events go to the top handler, so they must stay balanced with xmlBegin.
 String  s=((xml_tag_handler)stk.peek()).path;
  if(path.equals(s))
   {
        stk.pop();
        return;
        }
((xml_tag_handler)stk.peek()).handler.xmlEnd(path);
}
public void xmlValue(String path,String tag,String v)
{
// Values that arrive before any element is open are dropped.
if(stk.size()<1)return;
((xml_tag_handler)stk.peek()).handler.xmlValue(path,tag,v);
}

/**
 * Returns "?" for an unregistered path and "" for a disabled handler. Otherwise the result is the
 * begin text, the handler's own content, each direct child's xmlSave output and then the end text.
 */
public String xmlSave(String path)
{
 int i;
 for(i=0;i<tlist.size();i++)
  {String s=((xml_tag_handler)tlist.elementAt(i)).path;if(path.equals(s))break;}
 if(i==tlist.size())return "?";
 if(((xml_tag_handler)tlist.elementAt(i)).handler.enabled==false)return "";
 String xml=((xml_tag_handler)tlist.elementAt(i)).handler.xmlPrintBegin();
 xml+=((xml_tag_handler)tlist.elementAt(i)).handler.xmlPrint();
 for(int k=0;k<tlist.size();k++)
 { String s=((xml_tag_handler)tlist.elementAt(k)).path;
   // A direct child has its last '/' exactly at the end of the parent path. For parent
   // "//X/DadosGerais" (length 15), "//X/DadosGerais/Promotor" has its last '/' at 15 and is
   // included. "//X/DadosGerais/Promotor/Linguas" is left out, because it is reached by recursing
   // through Promotor.
   if(s.startsWith(path))
   if(s.lastIndexOf('/')==path.length())xml+=xmlSave(s);
 }
 xml+=((xml_tag_handler)tlist.elementAt(i)).handler.xmlPrintEnd();
return xml;
}

/**
 * A missing file raises IOException. That error, like any parse error, is only printed.
 */
public void loadFromTemp(String nome)
{
 try
   {
        File xml=fmeMain.tempFile(nome+".xml");
        if(!xml.exists()) throw new IOException();
        SAXParserFactory saxPF = SAXParserFactory.newInstance();
        // nao resolver entidades externas
        saxPF.setFeature("http://xml.org/sax/features/external-general-entities",false);
        saxPF.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
        SAXParser saxP = saxPF.newSAXParser();
        saxP.parse(xml,new  CParse());
        }
  catch (Exception e){e.printStackTrace();}
}

/**
 * The file is written as ISO-8859-1 with a matching declaration. An unregistered path writes "?"
 * as the body.
 */
public void saveInTemp(String path,String nome) throws Exception
{
        FileOutputStream fos=new FileOutputStream(fmeMain.tempFile(nome+".xml"));
        OutputStreamWriter out = new OutputStreamWriter(fos,"ISO-8859-1");
 try
   {
        out.write("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
        out.write(xmlSave(path));
        out.flush();
   }
 finally {out.close();}
}

/**
 * The dirty flag is cleared only after both the XML write and the zip succeed. On any failure the
 * user sees the exception message and false is returned.
 */
public boolean saveInFile(File file)
{
try{
  saveInTemp("//"+cdata.tag,"candidatura_isolada");
  zip(fmeMain.TempFolder,file);
  CBData.dirty=false;
   return true;
   }
   catch(Exception e)
            {e.printStackTrace();
             JOptionPane.showMessageDialog(null,   "Erro '"+e.getMessage()+"' ao guardar o ficheiro.");
             return false;
            }
}

/**
 * A regular file becomes one entry, named by its prefix plus its name, and is copied in 2048-byte
 * chunks. A directory gets no entry of its own; its name and File.separator are added to the
 * prefix for its children.
 */
private static void saveInZip(ZipOutputStream out,File source,String soFar) throws Exception
{
 if(source.isDirectory()==false)
  {out.putNextEntry(new ZipEntry(soFar+source.getName()));
        InputStream in = new FileInputStream(source);
        byte[] data=new byte[2048]; int count;
        try {while ((count = in.read(data))!=-1) out.write(data,0,count);}
        finally {in.close();}
        return;
        }
File[] list=source.listFiles();
String soNew=soFar+source.getName()+java.io.File.separator;
for(int i=0;i<list.length;i++)saveInZip(out,list[i],soNew);
}

public static void zip(File dir,File zip) throws Exception
{
// The archive is built next to the target as "<target>.temp", so a failed build leaves an existing
// target untouched until the rename.
File temp=new File(zip.getCanonicalPath()+".temp");
ZipOutputStream out = new ZipOutputStream(new FileOutputStream(temp));
// The children of dir are stored at the top of the archive, without dir's own name.
try {File[] list=dir.listFiles(); for(int i=0;i<list.length;i++)saveInZip(out,list[i],"");}
finally {out.close();}
if(zip.exists())zip.delete();
if(temp.renameTo(zip)==false)throw new IOException();
}

/**
 * Existing files in dir with the same names are overwritten.
 */
public static void unzip(File zip,File dir) throws Exception
{
String tempSlash=dir.getCanonicalPath()+File.separator;
byte[] data=new byte[2048]; int count;
ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
ZipEntry entry;
try {
while ((entry = in.getNextEntry ())!=null)
      {
       File target=new File(tempSlash+entry.getName());
       // ignorar entradas que apontem para fora da pasta de destino
       if(!target.getCanonicalPath().startsWith(tempSlash))continue;
       if(entry.isDirectory()){target.mkdirs();continue;}
       // Parent folders are created because saveInZip stores no directory entries.
       File par=target.getParentFile();if(par.exists()==false)par.mkdirs();
       OutputStream out = new FileOutputStream(target);
       try {while ((count = in.read(data))>0) out.write(data,0,count);}
       finally {out.close();}
      }
}
finally {in.close();}
}

/**
 * A missing file shows a message and returns normally, without throwing.
 */
public static void Open(File file) throws Exception
{
  if(file.exists()==false)
   {JOptionPane.showMessageDialog(null,file.getCanonicalPath()+"\nO ficheiro não foi encontrado!");
    return;}

  unzip(file,fmeMain.TempFolder);
  String tempSlash=fmeMain.TempFolder.getCanonicalPath()+File.separator;
  File xml;

  // The archive must contain candidatura_isolada.xml at its top level, the name saveInFile uses.
  if
  (
   (xml=new File(tempSlash+"candidatura_isolada"+".xml")).exists()==false
  )throw new Exception("Formato de ficheiro inadequado, utilize outro formulário.");

  SAXParserFactory saxPF = SAXParserFactory.newInstance();
  // nao resolver entidades externas
  saxPF.setFeature("http://xml.org/sax/features/external-general-entities",false);
  saxPF.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
  SAXParser saxP = saxPF.newSAXParser();
  saxP.parse(xml,new CParse());

  // The componente check runs only after the parse, so a rejected file has already been parsed.
  if(CBData.componente.equals(fmeMain.componente))return;
  throw new Exception("Formato de ficheiro inadequado, utilize outro formulário.");
  }

}
