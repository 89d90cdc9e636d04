CREATE TABLE parametros (tempo_cronometro INTEGER, pausar_cron TEXT)
INSERT INTO parametros (tempo_cronometro, pausar_cron) VALUES (30, 'S')
